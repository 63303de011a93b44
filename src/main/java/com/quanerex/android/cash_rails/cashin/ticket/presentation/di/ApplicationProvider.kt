/*
 * Holds the Android Application for the whole process. The first initialize call sets it, and
 * reading it before that call throws.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.di

import android.app.Application

object ApplicationProvider {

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
