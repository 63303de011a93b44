/*
 * Opens one private SharedPreferences store when the module is constructed and exposes it as a
 * property.
 */
package com.quanerex.android.px.pmselector.internal.core

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

@Suppress("BlockingMethodInNonBlockingContext")
internal open class ApplicationModule(context: Context) {

    /**
     * runBlocking on Dispatchers.IO moves the load off the calling thread, but the constructor
     * still blocks until it finishes.
     */
    val sharedPreferences: SharedPreferences =
        runBlocking(Dispatchers.IO) {
            // Uses the application context, so the store does not depend on the lifetime of the
            // passed context.
            context.applicationContext.getSharedPreferences(STORE_PREFERENCES_KEY, Context.MODE_PRIVATE)
        }

    companion object {
        private const val STORE_PREFERENCES_KEY = "com.mercadopago.px.pmselector.store"
    }
}
