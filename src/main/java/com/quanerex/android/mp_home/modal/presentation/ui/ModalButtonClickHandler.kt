/*
 * Handles a tap on a modal call-to-action button, and is itself a function of ModalButton so it
 * can be passed wherever a click callback is expected. For a button with a link, it sends one view
 * to the tracker with a map built from the button rank, action id, link and the modal's event
 * data, opens the link, and only then runs onAction.
 */
package com.quanerex.android.mp_home.modal.presentation.ui

import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp_home.modal.domain.model.ModalButton
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain

class ModalButtonClickHandler(
    private val modal: ModalDomain,
    private val tracker: AnalyticsTracker,
    private val deepLinkHandler: Navigator,
    private val onAction: () -> Unit,
    private val buttonStyle: Int
) : (ModalButton) -> Unit {

    // Style 0 is tracked as the primary button, any other value as the secondary one.
    override fun invoke(cta: ModalButton) {
        when (buttonStyle) {
            0 -> {
                // A button without a link is ignored entirely: nothing is tracked, nothing is
                // opened and onAction is not called.
                val link = cta.link ?: return
                val map = buildTrackingMap("primary", cta.actionId, cta.link, modal.eventData)
                tracker.trackView("/merchengine/modal/cta", map)

                deepLinkHandler.goTo(link)
                onAction()
            }
            else -> {
                val link = cta.link ?: return
                val map = buildTrackingMap("secondary", cta.actionId, cta.link, modal.eventData)
                tracker.trackView("/merchengine/modal/cta", map)

                deepLinkHandler.goTo(link)
                onAction()
            }
        }
    }
}
