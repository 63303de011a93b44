/*
 * Wraps a private SharedPreferences file named by
 * ResetAppSharedPreferences.RESET_APP_PREFERENCE_KEY, opened lazily on first access.
 */
package com.mercadopago.wallet.resetApp

import android.content.Context

class ResetAppPreferences(context: Context) {
    val sharedPreferences by lazy {
        context.getSharedPreferences(
            ResetAppSharedPreferences.RESET_APP_PREFERENCE_KEY,
            Context.MODE_PRIVATE
        )
    }

    private companion object {
        const val NO_VALUE = 0
    }
}
