/*
 * Handles a message dismiss: it tracks the event, persists the dismissal on the presenter scope,
 * removes the message from the presenter's costsSection, and rebinds or hides the message
 * carousel. The local list and UI are updated at once, without waiting for the repository call to
 * finish.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

import androidx.core.view.isVisible
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.pricing_ui.presentation.architecture.events.messagedismiss.MessageDismissEvent
import com.quanerex.android.pricing_ui.presentation.components.carousel.MessageCarouselDelegate
import com.quanerex.android.pricing_ui.tracking.DeeplinkTracker
import com.quanerex.android.pricing_ui.tracking.data.MessageDismiss
import kotlinx.coroutines.launch

/**
 * Being a function type, an instance can be passed wherever a (MessageDismissEvent) -> Unit
 * listener is expected.
 */
internal class MessageDismissTracker(private val presenter: CostsSectionPresenter) : (MessageDismissEvent) -> Unit {
    override fun invoke(data: MessageDismissEvent) {
        val deeplinkTracker = presenter.tracker as DeeplinkTracker
        deeplinkTracker.trackingManager.track(TrackType.EVENT, deeplinkTracker.flowName, "/message/dismiss", deeplinkTracker.trackingContext(), MessageDismiss(data.id))
        presenter.scope.launch {
            presenter.repository.markAsDismissed(data.id)
        }
        // Drops every notification with the dismissed id, so ids a, b, c with b dismissed leave a,
        // c. An unknown id leaves the list unchanged.
        val updatedList = presenter.costsSection.notifications.filter { it.id != data.id }
        presenter.costsSection.notifications = updatedList
        // With a null view, only the model changes and the carousel is left as it was.
        val activity = presenter.view as CostsSectionActivity?
        if (activity != null) {
            val notifications = presenter.costsSection.notifications
            // Hide the carousel once no message is left, otherwise rebind it with the remaining ones
            if (notifications.isEmpty()) {
                activity.getBinding().messageCarousel.isVisible = false
            } else {
                // The delegate is rebuilt with the same two events that onSuccess uses, now over
                // the shortened list.
                activity.getBinding().messageCarousel.setDelegate(
                    MessageCarouselDelegate(
                        activity,
                        notifications,
                        activity.actionsWrapper.messageDismissedEvent,
                        activity.actionsWrapper.messageActionClickEvent
                    )
                )
            }
        }
    }
}
