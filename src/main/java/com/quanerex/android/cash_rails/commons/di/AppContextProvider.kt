package com.quanerex.android.cash_rails.commons.di

import android.app.Application
import android.content.Context

/**
 * Hands out the application that ApplicationHolder keeps. Reading any member before
 * ApplicationHolder.initialize (or CommonsDependencies.init) has run throws
 * UninitializedPropertyAccessException.
 */
object AppContextProvider {

    val application: Application
        get() = ApplicationHolder.application

    val context: Context
        get() = ApplicationHolder.application

    fun application(): Application = application

    fun context(): Context = context

    fun provideApplication(): Application = application

    fun provideContext(): Context = context
}
