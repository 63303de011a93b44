/*
 * Source of a location; null means none is available.
 */
package com.quanerex.android.melidata.location

interface LocationProvider {
    fun getLocation(): Geolocation2?
}
