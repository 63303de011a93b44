/*
 * Supplies VATrackerApi from the shared RestClient builder and the fixed base URL, asking the
 * builder again on every get() call.
 */
package com.quanerex.android.viewability.data.datasource.remote.client

import com.quanerex.android.viewability.data.datasource.remote.VATrackerApi

class VATrackerRestClient : RestClient<VATrackerApi>("https://adn.empty") {
    override fun get(): VATrackerApi {
        return createRepositoryFactoryService(VATrackerApi::class)
    }
}
