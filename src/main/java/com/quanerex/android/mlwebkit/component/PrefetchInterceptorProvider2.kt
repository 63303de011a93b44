/*
 * Wraps the PrefetchInterceptor lookup in a Function0, deferring the container query until invoke
 * is called and repeating it per call.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.prefetch.interceptors.PrefetchInterceptor
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class PrefetchInterceptorProvider2(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): PrefetchInterceptor = container.resolve(PrefetchInterceptor::class.java)
}
