/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), GeocodeResult: the members this app's
 * callers use only, written from those callers. The app only names it (in
 * OnGeocodeSearchListener); address-to-point search is not used.
 */
package com.amap.api.services.geocoder;

/**
 * The answer of an address-to-point search.
 */
public class GeocodeResult {
}
