/*
 * Opens the same private cash_rails_map_preference file as provideSharedPreference, so both
 * providers read and write the same stored values.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import android.content.Context
import com.quanerex.android.cash_rails.map.presentation.di.AppContextHolder

internal val provideSharedPreferences get() = {
    AppContextHolder.application.getSharedPreferences("cash_rails_map_preference", Context.MODE_PRIVATE)
}
