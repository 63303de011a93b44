/*
 * Opens the SharedPreferences file named "cash_preference" through the application from
 * AppContextProvider. Within one process, Android returns the same instance for the same file
 * name.
 */
package com.quanerex.android.cash_rails.commons.di

import android.content.Context
import android.content.SharedPreferences

internal object SharedPreferencesProvider : () -> SharedPreferences {

    private const val SP_FILE_NAME = "cash_preference"

    override fun invoke(): SharedPreferences {
        // MODE_PRIVATE keeps the file readable and writable only by this app.
        return AppContextProvider.application().getSharedPreferences(
            SP_FILE_NAME,
            Context.MODE_PRIVATE
        )
    }
}
