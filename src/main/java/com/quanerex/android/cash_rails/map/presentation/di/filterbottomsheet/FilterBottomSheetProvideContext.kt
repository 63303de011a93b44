/*
 * Supplies the application context from AppContextProvider, wrapped in a lambda that reads it only
 * when invoked.
 */
package com.quanerex.android.cash_rails.map.presentation.di.filterbottomsheet

import com.quanerex.android.cash_rails.commons.di.AppContextProvider

internal val provideContext get() = { AppContextProvider.application }
