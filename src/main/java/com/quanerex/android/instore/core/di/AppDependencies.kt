package com.quanerex.android.instore.core.di

import android.content.Context

/**
 * The in-store module's app-level dependencies, created by AppModule with the context it is
 * given. Like ContextHolder it keeps only the application context; the last one created is
 * reachable as [instance] for code that has no component at hand.
 */
class AppDependencies(context: Context) : ContextHolder(context) {

    init {
        instance = this
    }

    companion object {
        @JvmStatic
        var instance: AppDependencies? = null
            private set
    }
}
