@file:JvmName("ApplicationContextResolverKt")

package com.quanerex.android.crab_di_android.android.application

import android.content.Context
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver

/**
 * Gives definitions the application context that [CrabDIConfigurator] stored. Throws
 * [IllegalStateException] when it has not run yet.
 */
object ApplicationContextResolver {

    @JvmStatic
    fun applicationContext(resolver: Any? = null): Context =
        AndroidContextHolder.context
            ?: throw IllegalStateException("No application context: CrabDIConfigurator has not been configured")

    @JvmStatic
    fun resolve(resolver: Any? = null): Context = applicationContext(resolver)

    @JvmStatic
    fun getApplicationContext(resolver: Any? = null): Context = applicationContext(resolver)
}

/** The application context, for a definition. */
fun DependencyResolver.resolveContext(): Context = ApplicationContextResolver.applicationContext(this)

/** The application context. */
fun context(): Context = ApplicationContextResolver.applicationContext()
