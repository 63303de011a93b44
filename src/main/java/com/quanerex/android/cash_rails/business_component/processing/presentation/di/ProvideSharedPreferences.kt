/*
 * Supplies the private "processing_preference" SharedPreferences, opened through the shared
 * application context held by AppContextProvider.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation.di

import android.content.Context
import android.content.SharedPreferences
import com.quanerex.android.cash_rails.commons.di.AppContextProvider
import kotlin.jvm.functions.Function0

internal object ProvideSharedPreferences : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences {
        // MODE_PRIVATE limits the file to this app; each invoke asks the platform again for the
        // store of that name.
        val preferences =
            AppContextProvider.context().getSharedPreferences("processing_preference", Context.MODE_PRIVATE)
        return preferences
    }
}
