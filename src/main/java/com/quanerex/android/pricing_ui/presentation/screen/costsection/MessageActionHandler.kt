/*
 * Handles an action button on a notification message. It tracks "/message/action" with the message
 * id, the deeplink, the name of the action type and the presenter's user type, then opens the
 * deeplink in the activity.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction.MessageActionClickEventData
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.MessageAction
import com.quanerex.android.tfs_commons.tracking.TfsTracker

/**
 * Handles message action events.
 */
internal class MessageActionHandler(
    private val presenter: CostsSectionPresenter,
) : (MessageActionClickEventData) -> Unit {

    override fun invoke(data: MessageActionClickEventData) {
        // The event is recorded before navigation, so it is sent even when no activity is attached
        // and the open step is skipped.
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker).track(
            TrackType.EVENT,
            "/cost_section",
            "/message/action",
            tracker.context,
            MessageAction(data.messageId, data.deeplink, data.actionType.name, presenter.userType),
        )
        (presenter.view as CostsSectionActivity?)?.openDeeplink(data.deeplink)
    }
}
