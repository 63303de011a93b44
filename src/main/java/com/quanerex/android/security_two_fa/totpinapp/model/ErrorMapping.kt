package com.quanerex.android.security_two_fa.totpinapp.model

/**
 * The TOTP error a failure stands for: an [Error] (what the services throw) as it is, any other
 * throwable as an [Error] carrying its message, with the model's defaults for the rest; no
 * failure gives no error.
 */
fun Throwable?.toTotpError(): Error? = when (this) {
    null -> null
    is Error -> this
    else -> Error(message = message)
}
