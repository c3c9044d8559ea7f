/*
 * Stand-in for wheelview 4.1.0 (com.contrarywind:wheelview), OnItemSelectedListener: the members
 * this app's callers use only, written from those callers.
 */
package com.contrarywind.listener;

/**
 * Told the index a wheel came to rest on after the user turned it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
