/*
 * Supplies the Application instance as a no-argument function object by delegating each call to
 * AppContextProvider.
 */
package com.quanerex.android.cash_rails.map.presentation.di.insitu

import android.app.Application
import com.quanerex.android.cash_rails.commons.di.AppContextProvider

internal object ProvideContext : () -> Application {

    override fun invoke() = AppContextProvider.provideApplication()

}
