/*
 * Stores boolean flags in the app-private "settings" preferences file, keyed by the caller's
 * string, and an unset key reads as false.
 */
package com.mercadopago.android.mpcontacts.core.utils

import android.content.Context

internal object SettingsPreferences {

    private const val SETTINGS_SP = "settings"

    fun isSettingEnabled(context: Context, resource: String): Boolean {
        return context.getSharedPreferences(SETTINGS_SP, Context.MODE_PRIVATE)
            .getBoolean(resource, false)
    }

    fun setSettingEnabled(context: Context, resource: String, value: Boolean) {
        val editor = context.getSharedPreferences(SETTINGS_SP, Context.MODE_PRIVATE).edit()
        editor.putBoolean(resource, value)
        // apply updates the in-memory value at once and writes to disk in the background.
        editor.apply()
    }
}
