/*
 * Persists the last sync update date as a string in the private settings preferences.
 */
package com.mercadopago.android.mpcontacts.core.utils

import android.content.Context
import android.content.SharedPreferences

internal object SyncSettings {
    fun saveLastUpdateDate(context: Context, lastUpdateDate: String) {
        val editor: SharedPreferences.Editor? =
            context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
        editor?.putString("last_update", lastUpdateDate)
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor?.apply()
    }
}
