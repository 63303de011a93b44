/*
 * Maps a BSInterceptorConfig onto an InterceptorConfig. The before-load and load-finished
 * interceptors get their own lists, and both, with the url interceptor, also go into
 * componentInterceptors.
 */
package com.quanerex.android.mlwebkit.bottomsheet.startup

import com.quanerex.android.mlwebkit.component.config.model.interceptor.InterceptorConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentLoadFinishedInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor

internal class InterceptorSetupBlock(private val config: BSInterceptorConfig) : (InterceptorConfig) -> Unit {
    override fun invoke(build: InterceptorConfig) {
        // These casts throw ClassCastException if the configured interceptors have other types.
        build.beforeLoadUrlInterceptors = listOf(config.beforeLoadInterceptor as BeforeLoadUrlInterceptor)
        build.loadFinishedInterceptors = listOf(config.loadFinishedInterceptor)
        build.componentInterceptors = listOf(
            config.beforeLoadInterceptor,
            config.urlInterceptor,
            config.loadFinishedInterceptor as WebkitComponentLoadFinishedInterceptor,
        )
    }
}
