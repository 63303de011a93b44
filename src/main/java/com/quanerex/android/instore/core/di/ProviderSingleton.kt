/*
 * Creates one AppComponent from the application context on the first getProvider call, then
 * returns that same instance as DiModule.
 */
package com.quanerex.android.instore.core.di

import android.content.Context

object ProviderSingleton {
    private var providerInstance: AppComponent? = null

    @JvmStatic
    fun getProvider(context: Context): DiModule {
        if (providerInstance == null) {
            providerInstance = AppComponent(context.applicationContext)
        }
        return providerInstance!!
    }
}
