/*
 * Supplies a Flox screen's configuration to AbstractFloxInitActivity through getter overrides.
 * Each getter returns one constant field: either an endpoint path built once with ApiUrl.fromPath
 * or one of four fixed strings.
 */
package com.quanerex.android.credit_card.tracking

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class TrackingActivity : AbstractFloxInitActivity() {

    private val productCode = "CCA"
    private val flowVersion = "03"

    private val floxEndpoint = ApiUrl.fromPath("/credit-card/mobile/tracking/status")
    private val analyticsName = "credit-card-tracking-android"
    private val flowName = "CreditCardTrackingAndroid"

    /**
     * Each override returns the field named beside it. For example, getFloxBundleName yields "03".
     */
    override fun getFloxConfig() = floxEndpoint
    override fun getCrashContext() = analyticsName
    override fun getFloxBundleName() = flowVersion
    override fun getFloxContextName() = productCode
    override fun getFloxApiKey() = flowName

}
