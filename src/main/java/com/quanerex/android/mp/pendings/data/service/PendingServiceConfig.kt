/*
 * Supplies REST client builders for the pending service, each starting from the stored base
 * endpoint URL.
 */
package com.quanerex.android.mp.pendings.data.service

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage
import com.quanerex.android.mp.network.environment.HomeEnvironmentPreferences

/**
 * Each read of restClient creates a new builder, so a changed base URL applies to later reads.
 */
class PendingServiceConfig(
    val endpointBaseStorage: EndpointBaseStorage,
    homeEnvironmentFacade: HomeEnvironmentPreferences,
) {
    /** A client builder on the home endpoint's base URL. */
    val restClient: RestClient.RestClientBuilder
        get() = RestClient.createBuilder(endpointBaseStorage.baseUrl)
}
