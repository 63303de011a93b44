/*
 * Sets up the payment flow screen on AbstractFloxInitActivity with its endpoint, names and error
 * codes, and picks an optional loading asset from a feature flag and the session's site id.
 */
package com.quanerex.android.creditcard.paymentflow

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.creditcard.paymentflow.core.PaymentFlowPath
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class PaymentFlowActivity : AbstractFloxInitActivity() {

    override val errorTeam = "CCC"

    override val defaultError = "01"

    override val floxConfig: ApiUrl = PaymentFlowPath.path

    override val moduleName: String = "CreditCardPaymentFlow"

    override val crashContext: String = "credit-card-payment-flow-and"

    private val skeletonFlagKey = "credit_card_payment_flow_show_skeleton"

    /**
     * Read once when the activity object is built, so later session changes are not seen; it is
     * null when there is no session.
     */
    private val siteId = AuthenticationInstance.session?.siteId

    // The feature flag is checked on every read
    override val loadingEventAssetPath: String?
        get() = if (FeatureFlagChecker.isFeatureEnabled(skeletonFlagKey, false) && siteId != null) {
            // Example: with the flag on and siteId "MLA", this gives the _mla asset; any other
            // non-null id gives the generic one.
            if (siteId == "MLA") "hub_payment_skeleton_mp_mla.json" else "hub_payment_skeleton_mp.json"
        } else {
            // Reached when the flag is off (default false) or there is no site id.
            null
        }
}
