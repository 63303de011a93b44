/*
 * Adds one header to requests that pass through this interceptor chain before a URL loads; its
 * value is the string form of CintilloRegulationsHelper.shouldUseCintillo(). No native actions are
 * registered.
 */
package com.quanerex.android.regulations.ifpe.cintillo.application

import com.quanerex.android.mlwebkit.core.interceptors.RequestInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.config.InterceptorChain
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class RegulationsCintilloWebkitConfigurator : WebkitAppExtensionConfigurator() {

    override fun getInterceptors(): InterceptorChain = config

    private val config = InterceptorChain(
        headerInterceptor = listOf(CintilloHeaderInterceptor()),
    )

    override fun getNativeActions() = extensions

    private val extensions = emptyList<Any>()

    class CintilloHeaderInterceptor : RequestInterceptor {
        override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
            // Read on every call, so a change in the helper's answer shows up on the next load.
            val value = CintilloRegulationsHelper.shouldUseCintillo().toString()
            // Map plus builds a new header map; an existing value under the same key is replaced.
            return request.copy(headers = request.headers + (HEADER_KEY to value))
        }
    }

    private companion object {
        const val HEADER_KEY = "X-Regulations-Use-Cintillo"
    }
}
