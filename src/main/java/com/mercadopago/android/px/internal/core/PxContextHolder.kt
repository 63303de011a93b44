package com.mercadopago.android.px.internal.core

import android.content.Context

/**
 * The application context of the checkout, stored when the process starts.
 */
class PxContextHolder private constructor() {

    @Volatile
    var context: Context? = null
        private set

    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    companion object {
        @JvmStatic
        val instance: PxContextHolder = PxContextHolder()
    }
}
