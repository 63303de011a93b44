/*
 * Provides a PrefetchInterceptor by resolving its class from the injected container each time this
 * no-argument function is invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.prefetch.interceptors.PrefetchInterceptor
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class PrefetchInterceptorProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): PrefetchInterceptor = container.resolve(PrefetchInterceptor::class.java)
}
