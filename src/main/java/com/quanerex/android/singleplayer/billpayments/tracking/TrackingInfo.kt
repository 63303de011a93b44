package com.quanerex.android.singleplayer.billpayments.tracking

/**
 * Names the screen (or action) a request is made for: a failed request is tracked as an error of
 * that context ("/bill_payments/<state>/error").
 */
open class TrackingInfo(val state: String)
