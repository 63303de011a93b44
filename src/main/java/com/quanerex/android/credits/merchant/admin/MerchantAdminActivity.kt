/*
 * Configures a Flox-driven screen by handing fixed settings to AbstractFloxInitActivity through
 * overridden read-only properties. Constructor defaults supply the endpoint, crash context, API
 * key and a client-version header, while the query parameters are rebuilt on every read from the
 * launching intent's data URI.
 */
package com.quanerex.android.credits.merchant.admin

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

/**
 * Every parameter has a default, so the class can be created with no arguments.
 */
class MerchantAdminActivity(
    val api: ApiUrl = ApiUrl.fromMercadoPagoPath("credits/mobile/merchant/admin"),
    val crashContext: String = CRASH_CONTEXT,
    val moduleName: String = MODULE_NAME,
    val headers: List<FloxRequestParameter> = listOf(FloxRequestParameter { key = "x-client-version"; value = "2.0.0" })
) : AbstractFloxInitActivity() {
    val productCode = "CRD"
    val flowVersion = "10"
    val featureFlag = "credits_fe_merchant_admin_update_flow_ff"
    override val floxConfig: ApiUrl
        get() = api
    override val floxCrashContext: String
        get() = crashContext
    override val floxContextName: String
        get() = productCode
    override val featureFlagName: String
        get() = featureFlag
    override val floxBundleName: String
        get() = flowVersion
    override val customParameters: List<FloxRequestParameter>
        get() = headers
    override val floxApiKey: String
        get() = moduleName
    override val queryParameters: List<FloxRequestParameter>
        get() {
            // With no data URI the result is empty; otherwise each query name is paired with
            // intent.data[key], so a URI with names a and b yields two pairs.
            return intent.data?.let {
                it.queryParameterNames.map { key -> Pair(key, intent.data[key]) }
                    .toFloxRequestParameters()
            } ?: emptyList()
        }

    companion object {
        /**
         * These are used only as constructor defaults.
         */
        private const val CRASH_CONTEXT = "credits-mc-admin-android"
        private const val MODULE_NAME = "Merchant Admin"
    }
}
