/*
 * Removes a dismissed notification message. It tracks "/message/dismiss" and asks the repository,
 * on the IO scope, to dismiss the id without waiting. It then drops the message from the
 * presenter's cached costs section and refreshes the message carousel from that list.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.hide
import com.quanerex.android.pricing_ui.presentation.architecture.events.messagedismiss.MessageDismissEventData
import com.quanerex.android.pricing_ui.presentation.components.carousel.MessageCarouselDelegate
import com.quanerex.android.pricing_ui.tracking.PricingTracker
import com.quanerex.android.pricing_ui.tracking.data.MessageDismiss
import com.quanerex.android.tfs_commons.tracking.TfsTracker
import kotlinx.coroutines.launch

/**
 * Handles message dismissed events.
 */
internal class MessageDismissedHandler(
    private val presenter: CostsSectionPresenter,
) : (MessageDismissEventData) -> Unit {

    override fun invoke(data: MessageDismissEventData) {
        val tracker = presenter.tracking as PricingTracker
        (tracker.tfsTracker as TfsTracker)
            .track(TrackType.EVENT, "/cost_section", "/message/dismiss", tracker.context, MessageDismiss(data.messageId))
        presenter.ioScope.launch {
            presenter.repository.dismiss(data.messageId)
        }
        // filterNot drops every message with that id. For notifications [a, b] and id a, the list
        // becomes [b]. An unknown id leaves the list unchanged but still rebuilds the carousel.
        presenter.costsSection.notifications =
            presenter.costsSection.notifications.filterNot { it.id == data.messageId }
        (presenter.view as CostsSectionActivity?)?.let { activity ->
            val notifications = presenter.costsSection.notifications
            // Once the last message is gone, the carousel is hidden. Otherwise a new delegate is
            // built, and the margins and paginator set in OnSuccessAction are left as they were.
            if (notifications.isEmpty()) {
                activity.binding.messageCarousel.hide()
            } else {
                activity.binding.messageCarousel.setDelegate(
                    MessageCarouselDelegate(
                        activity = activity,
                        messageList = notifications,
                        onDismiss = activity.actionsWrapper.messageDismissedEvent,
                        onClick = activity.actionsWrapper.messageActionClickEvent,
                    )
                )
            }
        }
    }
}
