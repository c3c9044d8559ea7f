/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.brameza.yiyebusiness.cache;

public class CacheTag {
}
