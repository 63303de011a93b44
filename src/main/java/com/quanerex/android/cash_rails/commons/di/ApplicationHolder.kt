package com.quanerex.android.cash_rails.commons.di

import android.app.Application

/**
 * Singleton to access the Android Application in the whole application
 */
object ApplicationHolder {

    @Volatile
    lateinit var application: Application

    /**
     * Only the first call's application is kept. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    fun initialize(_application: Application) {
        if (!::application.isInitialized) {
            synchronized(this) {
                application = _application
            }
        }
    }
}
