package com.mercadopago.android.digital_accounts_components.extensions

import android.util.Log

/**
 * Writes the error to the log under the tag, the form the callers use (tag first, then the
 * throwable).
 */
fun logError(tag: String, throwable: Throwable) {
    Log.e(tag, throwable.message, throwable)
}
