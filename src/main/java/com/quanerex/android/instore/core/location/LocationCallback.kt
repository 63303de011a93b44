package com.quanerex.android.instore.core.location

/**
 * The location callback under the name its Kotlin callers import: the same interface as
 * [LocationCallback2] (a resolved geolocation or an error).
 */
typealias LocationCallback = LocationCallback2
