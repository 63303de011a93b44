package com.quanerex.android.singleplayer.billpayments.mobileactions.extensions

/**
 * How a [DataResult] ended: the request succeeded, or the response was a redirect (a deep link
 * that was opened in place of the expected data).
 */
enum class Status {
    SUCCESS,
    REDIRECT
}
