/*
 * Holds the endpoint base storage; the environment preferences argument is not kept as a property.
 */
package com.quanerex.android.mp.pendings.data.service

import com.quanerex.android.mp.network.data.storage.EndpointBaseStorage
import com.quanerex.android.mp.network.environment.HomeEnvironmentPreferences

class PendingServiceConfig(
    val endpointBaseStorage: EndpointBaseStorage,
    homeEnvironmentFacade: HomeEnvironmentPreferences,
)
