/*
 * Keeps one Application for the process: the first setApplication stores it, later calls are
 * ignored, and reading before any set throws.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import android.app.Application

object ApplicationProvider {

    @Volatile
    private lateinit var application: Application

    @JvmStatic
    fun getApplication(): Application = application

    fun setApplication(application: Application) {
        if ((!::application.isInitialized)) {
            synchronized(this) { this.application = application }
        }
    }
}
