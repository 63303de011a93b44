/*
 * Supplies the Application from AppContextProvider as a function, reading it anew on each call.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.di.AppContextProvider
import android.app.Application

internal object ProvideContext : () -> Application {
    override fun invoke() = AppContextProvider.application
}
