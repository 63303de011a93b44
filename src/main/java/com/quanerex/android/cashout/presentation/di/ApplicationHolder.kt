/*
 * Holds the process's Application. Only the first initialize sets it and later calls are ignored.
 */
package com.quanerex.android.cashout.presentation.di

import android.app.Application

object ApplicationHolder {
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
