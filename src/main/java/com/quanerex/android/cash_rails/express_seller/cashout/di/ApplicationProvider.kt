/*
 * Holds a process-wide Application that initialize assigns only while unset; reading it before
 * then throws UninitializedPropertyAccessException.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.di

import android.app.Application

internal object ApplicationProvider {

    @Volatile
    lateinit var application: Application

    fun initialize(_application: Application) {
        if (!::application.isInitialized) {
            synchronized(this) {
                application = _application
            }
        }
    }
}
