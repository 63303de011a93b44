/*
 * Supplies AbstractFloxInitActivity with fixed configuration values and converts any query string
 * on the launching intent's data URI into request parameters. The configuration getters return
 * constructor properties or companion constants unchanged.
 */
package com.quanerex.android.credits.merchant.payments

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

/**
 * Every constructor parameter has a default taken from the companion constants. Android creates
 * activities through a no-argument constructor, so these defaults are the values normally used.
 */
class MerchantPaymentsActivity(
    private val api: ApiUrl = ApiUrl.fromPath(API_PATH),
    private val crashContext: String = CRASH_CONTEXT,
    private val moduleName: String = APPLICATION_NAME,
) : AbstractFloxInitActivity() {

    override fun getFloxConfig() = api
    override fun getCrashContext() = crashContext
    override fun getFloxBundleName() = FLOW_VERSION
    override fun getFloxContextName() = PRODUCT_CODE
    /**
     * The API key is moduleName, which defaults to APPLICATION_NAME.
     */
    override fun getFloxApiKey() = moduleName
    override fun getQueryParameters(): List<FloxRequestParameters> {
        // Without deep link data there are no query parameters, so an empty list is returned.
        // Otherwise each query key in the URI is paired with its query parameter value.
        return intent.data?.let { deepLinkUri ->
            val parameters = deepLinkUri.queryParameterNames.map { key ->
                key to intent.data[key]
            }
            // queryParameterNames is a set, so a key repeated in the URI yields one pair. Its
            // value is read through the imported get extension.
            FloxRequestParameters.toFloxRequestParameters(parameters)
        } ?: emptyList()
    }

    companion object {
        private const val API_PATH = "credits/mobile/merchant/payments"
        private const val CRASH_CONTEXT = "credits-fe-mc-payments-android"
        private const val PRODUCT_CODE = "CRD"
        private const val FLOW_VERSION = "14"
        private const val APPLICATION_NAME = "Merchant Payments"
    }
}
