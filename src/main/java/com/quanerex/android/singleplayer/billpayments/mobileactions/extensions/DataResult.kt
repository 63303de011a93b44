package com.quanerex.android.singleplayer.billpayments.mobileactions.extensions

/**
 * What a mobile action or a screen request hands back when it did not fail: [Status.SUCCESS] with
 * the response body in [data] (which may be null), or [Status.REDIRECT] when a deep link was opened
 * instead and there is no data.
 */
data class DataResult<out T>(val status: Status, val data: T?)
