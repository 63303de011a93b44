package com.quanerex.android.instore.core.location

/**
 * The location provider under the name its Kotlin callers import: the same interface as
 * [LocationMarker] (start a location request for a callback, stop it).
 */
typealias LocationProvider = LocationMarker
