/*
 * Opens the private cash_rails_map_preference file from AppContextHolder's application. Android
 * returns one shared instance for each file name.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import android.content.Context
import com.quanerex.android.cash_rails.map.presentation.di.AppContextHolder

internal val provideSharedPreference get() = {
    AppContextHolder.application.getSharedPreferences("cash_rails_map_preference", Context.MODE_PRIVATE)
}
