/*
 * Error callback that logs a throwable when one is passed and ignores null.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.mercadopago.android.digital_accounts_components.extensions.logError

object GetDrawableFromRemoteCallback : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        error?.let { logError("Error retrieving drawable",  error) }
    }
}
