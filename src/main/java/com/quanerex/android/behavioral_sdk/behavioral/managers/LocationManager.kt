package com.quanerex.android.behavioral_sdk.behavioral.managers

/**
 * The behavioral SDK's location manager: the name its configurer, its location requester and its
 * handlers use for [LocationManager2].
 */
internal typealias LocationManager = LocationManager2
