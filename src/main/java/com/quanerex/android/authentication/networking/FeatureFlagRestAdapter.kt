/*
 * Supplies the feature-flag REST service. The first getService call builds it through the rest
 * client with the shared config and stores it in the inherited service field. Later calls return
 * that stored instance instead of building another.
 */
package com.quanerex.android.authentication.networking

import com.quanerex.android.authentication.service.FeatureFlagService
import com.quanerex.android.authentication.shared.domain.extension.addConfig
import com.quanerex.android.restclient.RestClient

internal class FeatureFlagRestAdapter : BaseRestAdapter<FeatureFlagService>() {

    internal val igniteService: FeatureFlagService
        get() = getService(IGNITE_BASE_URL)

    override fun getService(baseUrl: String): FeatureFlagService {
        if (service == null) {
            service = RestClient.createBuilder(baseUrl)
                .addConfig()
                .createService(FeatureFlagService::class.java)
        }
        return service as FeatureFlagService
    }

    companion object {
        private const val IGNITE_BASE_URL = "https://api.mercadopago.com/ignite/"
    }
}
