/*
 * Configures the credit card dashboard screen for the Flox-based base activity by overriding its
 * identifiers, flow path, loading asset and class mappings. Each performer and view builder class
 * is paired with the data class it receives: one delay performer, and five bricks, two of which
 * carry typed models. The loading skeleton asset is picked from the current site id when the
 * activity instance is created.
 */
package com.quanerex.android.creditcard.dashboard.view

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.creditcard.dashboard.components.builder.AnimatedStatusBrickViewBuilder
import com.quanerex.android.creditcard.dashboard.components.builder.AvailableLimitBrickViewBuilder
import com.quanerex.android.creditcard.dashboard.components.builder.PaymentSkeletonBrickViewBuilder
import com.quanerex.android.creditcard.dashboard.components.builder.ReleaseLimitSkeletonBrickViewBuilder
import com.quanerex.android.creditcard.dashboard.components.builder.TitleSkeletonBrickViewBuilder
import com.quanerex.android.creditcard.dashboard.components.models.AnimatedStatusModel
import com.quanerex.android.creditcard.dashboard.components.models.AvailableLimitModel
import com.quanerex.android.creditcard.dashboard.components.performers.delay.DashboardDelayEventData
import com.quanerex.android.creditcard.dashboard.components.performers.delay.DashboardDelayEventPerformer
import com.quanerex.android.creditcard.dashboard.core.net.DashboardFlowEndpoint
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class DashboardActivity : AbstractFloxInitActivity() {

    override val screenName = "CreditCardDashboard"

    override val appId = "credit-card-dashboard-android"

    override val productCode = "CCE"

    override val flowType = "03"

    override val floxConfig = DashboardFlowEndpoint.flowPath

    /**
     * Initialized once at construction, not via a getter, so the site id is read a single time per
     * instance: for example site "MLA" gives the skeleton asset, while "MLB" or a null site gives
     * null.
     */
    override val loadingEventAssetPath = getLoadingEventAssetPath()

    /**
     * A getter, so every read builds a fresh map rather than returning a stored one.
     */
    override val performerMappings
        get() = mapOf(
            DashboardDelayEventPerformer::class.java to DashboardDelayEventData::class.java
        )

    /**
     * The three skeleton builders are paired with Any because they are mapped to no model class of
     * their own, unlike the limit and status bricks.
     */
    override val viewBuilderMappings
        get() = mapOf(
            AvailableLimitBrickViewBuilder::class.java to AvailableLimitModel::class.java,
            PaymentSkeletonBrickViewBuilder::class.java to Any::class.java,
            ReleaseLimitSkeletonBrickViewBuilder::class.java to Any::class.java,
            TitleSkeletonBrickViewBuilder::class.java to Any::class.java,
            AnimatedStatusBrickViewBuilder::class.java to AnimatedStatusModel::class.java
        )

    companion object {
        private const val SKELETON_ASSET_NAME = "credit_card_general_skeleton.json"

        private const val MLM = "MLM"

        private const val MLB = "MLB"

        // The skeleton asset is only used for a known site other than MLM and MLB
        private fun getLoadingEventAssetPath() = AuthenticationFacade.getSiteId().let { siteId ->
            if (siteId == null || siteId in listOf(MLM, MLB)) null else SKELETON_ASSET_NAME
        }
    }
}
