/*
 * Screen that starts the subscription flow from a fixed flow URL and skeleton layout asset, with
 * site-id header enabled. configureFlox registers the "cards_dashboard_skeleton" brick type with
 * its view builder and data class. getInitialEvents sends merchant_id, read from the launching
 * intent, as the only initial request parameter.
 */
package com.quanerex.android.cardsengagement.flows.subscriptionmanager

import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.dashboard.dashboardskeleton.DashboardSkeletonViewBuilder
import com.quanerex.android.cardsengagement.flows.dashboard.dashboardskeleton.model.DashboardSkeletonData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class SubscriptionManagerActivity : BaseFloxActivity() {
    companion object {
        private const val FLOW_URL =
            "https://api.payments.example/cards/wrapper/subscription"
    }

    override val floxId = "cards_engagement_subscription"
    override val flowId = FLOW_URL

    override fun getLayoutAsset() = "cards_engagement_flow_subscription_manager_skeleton.json"

    override fun hasSiteIdHeader() = true

    override fun Flox.Builder.configureFlox() {
        registerViewBrick(
            "cards_dashboard_skeleton",
            DashboardSkeletonViewBuilder::class.java,
            DashboardSkeletonData::class.java
        )
    }

    override fun getInitialEvents(): MutableList<FloxRequestParameter> {
        val requestParamList = mutableListOf<FloxRequestParameter>()
        val merchantIDRequestParameterBuilder = FloxRequestParameter.FloxRequestParameterBuilder()
        merchantIDRequestParameterBuilder.apply {
            this.key = "merchant_id"
            // An intent extra wins over a deep-link query parameter, and with neither the value
            // falls back to the empty string, so it is never null. For example, a link ending in
            // ?merchant_id=42 with no extra yields "42".
            this.value = intent?.getStringExtra("merchant_id")
                ?: intent?.data?.getQueryParameter("merchant_id")
                ?: ""
        }.apply { requestParamList.add(FloxRequestParameter(merchantIDRequestParameterBuilder)) }

        return requestParamList
    }
}
