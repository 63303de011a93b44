/*
 * Opens a private preferences store under a fixed name for reset-app data, but only on first use.
 */
package com.mercadopago.wallet.resetApp

import android.content.Context

class ResetAppSharedPreferences(context: Context) {

    private val sharedPreferences by lazy { context.getSharedPreferences(RESET_APP_PREFERENCE_KEY, Context.MODE_PRIVATE) }

    companion object {
        const val RESET_APP_PREFERENCE_KEY = "RESET_APP_PREFERENCE_KEY"
    }
}
