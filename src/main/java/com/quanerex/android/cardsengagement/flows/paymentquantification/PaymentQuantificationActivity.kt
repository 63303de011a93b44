/*
 * Configures the Flox-driven activity for payment quantification. It targets a fixed endpoint
 * rather than the site-based wrapper URL and turns on shouldAddSiteIdToHeader. Initial events
 * always hold both the authorization id and the maximum installments amount, each taken from the
 * intent extra, then the deep-link query, else empty.
 */
package com.quanerex.android.cardsengagement.flows.paymentquantification

import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter.FloxRequestParameterBuilder

/**
 * Activity used for executing Cards - Engagement - Quantification Flox App.
 */
internal class PaymentQuantificationActivity : BaseFloxActivity() {
    override val floxId get() = FLOX_ID
    /**
     * Joins the two constants with a slash, so the flow is the HOST value followed by
     * "/wrapper/payments/payment-quantification" whatever the site or intent.
     */
    override val flowId get() = "$HOST/$PATH"
    override val layoutAsset: String? = null
    override val shouldAddSiteIdToHeader: Boolean = true
    override val initialEvents: List<FloxRequestParameter>
        get() = ArrayList<FloxRequestParameter>().apply {
            // Unlike the other flows, neither value is checked for blankness, so an empty string
            // is still sent as a parameter.
            val authorizationIdBuilder = FloxRequestParameterBuilder()
            authorizationIdBuilder.key = "authorization_id"
            authorizationIdBuilder.value = intent?.getStringExtra("authorization_id")
                ?: intent?.data?.getQueryParameter("authorization_id")
                ?: ""
            // The authorization id is wrapped and added to the list directly, while the
            // installments amount is handed to ToStringAppender.addRequestParameter.
            add(FloxRequestParameter(authorizationIdBuilder))
            val maxInstallmentsBuilder = FloxRequestParameterBuilder()
            maxInstallmentsBuilder.key = "max_installments_amount"
            maxInstallmentsBuilder.value = intent?.getStringExtra("max_installments_amount")
                ?: intent?.data?.getQueryParameter("max_installments_amount")
                ?: ""
            ToStringAppender.addRequestParameter(maxInstallmentsBuilder, this)
        }

    private companion object {
        private const val FLOX_ID = "cards_engagement_quantification"
        private const val HOST = "https://api.payments.example/cards"
        private const val PATH = "wrapper/payments/payment-quantification"
    }
}
