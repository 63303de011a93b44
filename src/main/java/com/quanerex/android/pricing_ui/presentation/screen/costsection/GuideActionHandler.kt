/*
 * Handles an action tapped inside the guide. When the action carries a deeplink, it tracks
 * "/ftu/action" with the guide id and the deeplink, then opens that deeplink in the activity.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.guide.GuideActionData
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.GuideActionPayload
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Handles guide action clicks.
 */
internal class GuideActionHandler(
    private val presenter: CostsSectionPresenter,
) : (GuideActionData) -> Unit {

    override fun invoke(data: GuideActionData) {
        // An empty deeplink skips both tracking and navigation. A whitespace-only deeplink passes
        // this check, unlike the isNotBlank test in CardClickHandler.
        if (data.deeplink.isNotEmpty()) {
            val tracker = presenter.tracking as PricingTracker
            (tracker.tfsTracker as TfsTracker).track(
                TrackType.EVENT,
                "/cost_section",
                "/ftu/action",
                tracker.context,
                GuideActionPayload(data.guideId, data.deeplink),
            )
            (presenter.view as CostsSectionActivity?)?.openDeeplink(data.deeplink)
        }
    }
}
