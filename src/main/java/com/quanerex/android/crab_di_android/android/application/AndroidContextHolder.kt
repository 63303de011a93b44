package com.quanerex.android.crab_di_android.android.application

import android.content.Context

/**
 * Holds the application context that [CrabDIConfigurator] is given at start, for definitions that
 * need one.
 */
object AndroidContextHolder {
    @Volatile
    var context: Context? = null
        set(value) {
            field = value?.applicationContext ?: value
        }
}
