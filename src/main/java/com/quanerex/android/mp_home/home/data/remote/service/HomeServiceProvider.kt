package com.quanerex.android.mp_home.home.data.remote.service

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage
import com.quanerex.android.mp.network.environment.HomeEnvironmentPreferences

/**
 * homeEnvironmentFacade is a plain constructor parameter and is not kept as a property.
 */
internal class HomeServiceProvider(
    homeEnvironmentFacade: HomeEnvironmentPreferences,
    private val endpointBaseStorage: EndpointBaseStorage
) {
    /** The endpoint the service's client is built on (its baseUrl). */
    val endpoint: EndpointBaseStorage
        get() = endpointBaseStorage
}
