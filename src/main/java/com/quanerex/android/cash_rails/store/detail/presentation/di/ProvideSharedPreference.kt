/*
 * Opens the SharedPreferences file named cash_rails_map_preference through the application context
 * from AppContextProvider. MODE_PRIVATE keeps that file readable and writable only by this app.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.cash_rails.commons.di.AppContextProvider

internal object ProvideSharedPreference : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return AppContextProvider.provideContext().getSharedPreferences(
            "cash_rails_map_preference",
            Context.MODE_PRIVATE
        )
    }
}
