/*
 * Hands out the Application object obtained from AppContextProvider.application().
 */
package com.quanerex.android.cash_rails.commons.di

import android.app.Application

internal object ApplicationContextProvider : () -> Application {

    override fun invoke(): Application {
        return AppContextProvider.application()
    }
}
