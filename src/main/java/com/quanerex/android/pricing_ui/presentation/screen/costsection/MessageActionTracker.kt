/*
 * Handles a message action click by tracking "/message/action" with the message id, the deeplink,
 * the action type's enum name and the presenter's userType. It then opens the deeplink on the view
 * without checking whether it is blank.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.messageaction.MessageActionClick
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.MessageAction

internal class MessageActionTracker(private val presenter: CostsSectionPresenter) : (MessageActionClick) -> Unit {
    override fun invoke(data: MessageActionClick) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT,
            deeplinkTracker.flowName,
            "/message/action",
            deeplinkTracker.trackingContext(),
            MessageAction(data.id, data.deeplink, data.actionType.name, presenter.userType)
        )
        presenter.view?.openDeeplink(data.deeplink)
    }
}
