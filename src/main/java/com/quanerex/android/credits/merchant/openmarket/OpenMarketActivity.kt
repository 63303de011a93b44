/*
 * Configures a server-driven screen by handing its base class a fixed endpoint, a crash context,
 * three identifier strings and the event performer mappings. It also forwards the launching
 * intent's URI query parameters as request parameters.
 */
package com.quanerex.android.credits.merchant.openmarket

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.merchant.openmarket.events.dataEncrypt.DataEncryptEventData
import com.quanerex.android.credits.merchant.openmarket.events.dataEncrypt.DataEncryptEventPerformer
import com.quanerex.android.credits.merchant.openmarket.events.dataEncrypt.DataEncryptOldEventPerformer

/**
 * Activity for host flox server driven ui to the given endpoint.
 * Extends from [AbstractFloxInitActivity].
 * @see [AbstractFloxInitActivity]
 * @property flowName Crash context name.
 * @property endpoint Server endpoint.
 */
class OpenMarketActivity : AbstractFloxInitActivity() {

    private val endpoint = ApiUrl.fromMercadoPagoPath("/api/v7/credits/mobile/merchant/open-market")

    private val flowName = "credits-mc-open-market-android"

    private val screenName = "CreditsMerchantOpenMarket"

    private val productCode = "CRD"

    private val siteId = "12"

    override fun getFloxConfig(): ApiUrl {
        return endpoint
    }

    override fun getCrashContext(): String {
        return flowName
    }

    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        // Both performers are paired with the same data class, so either encrypt event is parsed
        // into DataEncryptEventData.
        return mapOf(
            DataEncryptEventPerformer::class.java to DataEncryptEventData::class.java,
            DataEncryptOldEventPerformer::class.java to DataEncryptEventData::class.java
        )
    }

    /**
     * These getters cross over: the bundle name returns siteId, the context name returns
     * productCode and the API key returns screenName.
     */
    override fun getFloxBundleName(): String {
        return siteId
    }

    override fun getFloxContextName(): String {
        return productCode
    }

    override fun getFloxApiKey(): String {
        return screenName
    }

    override fun getQueryParameters(): List<FloxRequestParameters> {
        // This list stays empty when the intent carries no data URI.
        var parameters = listOf<FloxRequestParameters>()
        val uri = this.intent.data

        uri?.let {
            val parameterNames = uri.queryParameterNames
            // Each query parameter name is paired with its value, read through the imported get
            // operator on the URI. A URI without query parameters yields no pairs.
            val map = parameterNames.map { it -> Pair(it, this.intent.data[it]) }
            parameters = FloxRequestParameters.toFloxRequestParameters(map)
        }

        return parameters
    }
}
