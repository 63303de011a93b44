/*
 * Adds a dogfooder header to each request before it loads, but only when the provider reports the
 * user as a dogfooder; otherwise the request passes through unchanged.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit

import com.quanerex.android.dogfooding.configure.domain.provider.ConfigValueProvider
import com.quanerex.android.dogfooding.configure.infrastructure.provider.DogfoodStatusProvider
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

class DogfoodHeaderInterceptor(private val dogfoodingProvider: ConfigValueProvider) :
    BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        var modifiedRequest = request
        // The provider must really be a DogfoodStatusProvider, or this cast throws on every load.
        if ((dogfoodingProvider as DogfoodStatusProvider).isDogfooder()) {
            modifiedRequest =
                modifiedRequest.copy(headers = modifiedRequest.headers + ("x-Is-Dogfooder" to "true"))
        }
        return modifiedRequest
    }
}
