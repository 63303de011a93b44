/*
 * Sets up a credits screen by giving fixed values to the hooks of AbstractFloxInitActivity. These
 * are the frontend route, an app id used as crash context, a map from the performer class to its
 * event data class, and the strings returned as bundle name, context name and API key. Query
 * parameters are forwarded from the data URI of the launching intent.
 */
package com.mercadopago.android.credits.ifx_providers

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.mercadopago.android.credits.ifx_providers.dataEncrypt.DataEncryptEventData
import com.mercadopago.android.credits.ifx_providers.dataEncrypt.DataEncryptEventPerformer

class IfxProvidersActivity : AbstractFloxInitActivity() {

    private val floxRoute = ApiUrl.factory.fromFrontendPath("/credits/mobile/ifx/providers")
    private val appId = "credits-ifx-providers-android"
    private val screenName = "CreditsIfxProviders"
    private val flowType = "CRD"
    private val requestType = "60"

    override fun getFloxConfig() : ApiUrl{
        return floxRoute
    }

    override fun getCrashContext(): String {
        return appId
    }

    /**
     * A single-entry map pairing DataEncryptEventPerformer with DataEncryptEventData.
     */
    override fun getPerformerMappings(): Map<Class<*>, Class<*>> {
        return mapOf(DataEncryptEventPerformer::class.java to DataEncryptEventData::class.java);
    }
    
    /**
     * Turns every query parameter name on the intent's URI into a name and value pair; an intent
     * without a data URI gives an empty list.
     */
    override fun getQueryParameters2(): FloxRequestParameters {
        return intent.data?.let { uri ->
            uri.queryParameterNames.map { it to intent.data[it] }.toFloxRequestParameters()
        } ?: emptyList()
    }

    override fun getFloxBundleName(): String {
        return requestType
    }

    override fun getFloxContextName(): String {
        return flowType
    }

    override fun getFloxApiKey(): String {
        return screenName
    }

    companion object
}
