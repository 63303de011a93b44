/*
 * Bundles the request-context provider and the AppSignatureProvider (exposed as
 * navigationResourceProvider) so they can be injected as one object, each defaulting to a new
 * instance.
 */
package com.quanerex.android.login.preloading.domain.provider

internal class PreloadingResourceProviders(
    val requestContextResourceProvider: RequestContextResourceProvider = RequestContextResourceProvider(),
    val navigationResourceProvider: AppSignatureProvider = AppSignatureProvider()
)
