/*
 * Starts the acquisition flow through AbstractFloxInitActivity, using fixed code, version,
 * descriptor, crash-context and API-key constants. It also adds a has_mp_installed query parameter
 * unless the base class already supplies one.
 */
package com.quanerex.android.credit_card.acquisition

import com.google.android.gms.internal.mlkit_vision_common.v
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameter
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class AcquisitionActivity : AbstractFloxInitActivity() {

    private val flowCode = "CCA"
    private val flowVersion = "01"
    private val flowDescriptor = ApiUrl.fromMercadoPagoPath("/credit-card/mobile/acquisition-flow")
    val flowAppName = "credit-card-acquisition-android"
    val flowAppId = "CreditCardAcquisitionAndroid"

    override fun getFloxConfig(): ApiUrl = flowDescriptor
    override fun getCrashContext(): String = flowAppName
    override fun getFloxBundleName(): String = flowVersion
    override fun getFloxContextName(): String = flowCode
    override fun getFloxApiKey(): String = flowAppId

    override fun getQueryParameters(): List<FloxRequestParameter> {
        val parameters = super.getQueryParameters().toMutableList()
        // A has_mp_installed entry the base class already supplies wins. This key match is exact
        // and case-sensitive, unlike the lowercase matching in AcquisitionFlowsActivity.
        if (parameters.any { it.key == "has_mp_installed" }) {
            return parameters
        }

        // The flag is true if either package-name check returns true, and the second check is
        // skipped when the first succeeds. It is sent as the string "true" or "false".
        val hasMPInstalled = v.e(packageManager, "com.mercadopago.wallet")
            || v.e(packageManager, "com.mercadopago.wallet.debug")
        parameters.add(("has_mp_installed" to hasMPInstalled.toString()).toFloxRequestParameter())

        return parameters
    }
}
