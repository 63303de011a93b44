/*
 * Base class for stores that share one private SharedPreferences file named by
 * CHECKOUT_PREFERENCES.
 */
package com.mercadopago.android.px.internal.core

import android.content.Context
import android.content.SharedPreferences

internal abstract class CheckoutPreferences(context: Context) {

    /**
     * Holding the application context keeps an Activity passed in from being retained.
     */
    val appContext: Context = context.applicationContext
    val preferences: SharedPreferences = appContext.getSharedPreferences(CHECKOUT_PREFERENCES, Context.MODE_PRIVATE)

    companion object {
        const val CHECKOUT_PREFERENCES = "com.mercadopago.checkout.store"
    }
}
