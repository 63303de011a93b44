/*
 * Stores an Application for shared access; once the field is set, later initialize calls leave it
 * unchanged.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.di

import android.app.Application

internal object ApplicationHolder {

    @Volatile
    lateinit var application: Application

    fun initialize(newApplication: Application) {
        if (!::application.isInitialized) {
            synchronized(this) {
                application = newApplication
            }
        }
    }
}
