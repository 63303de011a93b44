/*
 * Logs a drawable-loading failure through logError, and does nothing when the error is null.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.mercadopago.android.digital_accounts_components.extensions.logError

internal fun onGetDrawableError(error: Throwable?) {
    error?.let { logError("Error retrieving drawable", it) }
}
