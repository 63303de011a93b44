package com.mercadopago.android.px.internal.di

import android.content.Context
import com.mercadopago.android.px.internal.core.PxContextHolder

/**
 * Prepares the checkout when the process starts. Only the application context is kept here; the
 * locator builds its objects on first use.
 */
object PxInitializer {

    @JvmStatic
    fun initialize(context: Context) {
        PxContextHolder.instance.setContext(context)
    }
}
