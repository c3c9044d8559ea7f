/*
 * Holds one app-wide boxed Boolean flag, fixed to false once by a static initializer when the
 * class loads.
 */
package com.brameza.yiyebusiness;

public final class DebugFlags {

	public static final Boolean enabled;

	static {
		enabled = false;
	}



}
