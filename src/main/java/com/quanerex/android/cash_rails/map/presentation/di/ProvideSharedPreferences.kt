/*
 * Factory function object that opens the map feature's preference store through the shared
 * application context.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.di.AppContextProvider
import android.content.Context
import android.content.SharedPreferences

internal object ProvideSharedPreferences : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        // The fixed name means every invocation reaches the same store, and MODE_PRIVATE limits it
        // to this app.
        return AppContextProvider.context.getSharedPreferences(
            "cash_rails_map_preference", Context.MODE_PRIVATE
        )
    }
}
