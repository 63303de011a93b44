/*
 * Exposes the Application held by AppContextProvider as a no-argument factory.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import android.app.Application

internal object ProvideContext : () -> Application {
    override fun invoke(): Application = AppContextProvider.application
}
