/*
 * Screen for the subscription cancel-info flow that supplies no layout asset and sends two initial
 * request parameters. Each parameter is built the same way: a fresh builder gets its key and
 * value, then is wrapped in a FloxRequestParameter and appended. The list order is therefore
 * merchant_name first, then payment_tracking_id.
 */
package com.quanerex.android.cardsengagement.flows.subscriptionmanager.cancel

import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class SubscriptionManagerCancelActivity : BaseFloxActivity() {
    companion object {
        private const val FLOW_URL =
            "https://api.payments.example/cards/wrapper/subscription/cancel-info"
    }

    override val floxId = "cards_engagement_subscription"
    override val flowId = FLOW_URL

    override fun getLayoutAsset() = null

    override fun hasSiteIdHeader() = true

    override fun getInitialEvents(): MutableList<FloxRequestParameter> {
        val requestParamList = mutableListOf<FloxRequestParameter>()
        val certificateIdRequestParameterBuilder = FloxRequestParameter.FloxRequestParameterBuilder()

        // The builder named certificateIdRequestParameterBuilder carries the merchant_name key.
        certificateIdRequestParameterBuilder.apply {
            this.key = "merchant_name"
            // The intent extra is tried before the deep-link query parameter, falling back to an
            // empty string, so the value is never null.
            this.value = intent?.getStringExtra("merchant_name")
                ?: intent?.data?.getQueryParameter("merchant_name")
                ?: ""
        }.apply { requestParamList.add(FloxRequestParameter(certificateIdRequestParameterBuilder)) }

        val paymentTrackingIdRequestParameterBuilder = FloxRequestParameter.FloxRequestParameterBuilder()
        paymentTrackingIdRequestParameterBuilder.apply {
            this.key = "payment_tracking_id"
            // This parameter uses the same lookup order, so a missing payment_tracking_id is still
            // sent, with an empty value.
            this.value = intent?.getStringExtra("payment_tracking_id")
                ?: intent?.data?.getQueryParameter("payment_tracking_id")
                ?: ""
        }.apply { requestParamList.add(FloxRequestParameter(paymentTrackingIdRequestParameterBuilder)) }

        return requestParamList
    }
}
