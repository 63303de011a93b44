/*
 * Handles a banner's dismiss action by giving long-press haptic feedback on the card's dismiss
 * button and recording a DISMISS action event. The event carries the map supplied when the handler
 * was created. Tracking runs in the card's coroutine scope with the card's tracker, so
 * onDismissAction returns without waiting for it.
 */
package com.quanerex.android.merch_realestates.merchrealestates.bannerview.item

import android.view.HapticFeedbackConstants
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissActionCallback
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ActionEvent
import com.quanerex.android.merch_realestates.merchrealestates.tracking.events.ActionType
import kotlinx.coroutines.launch

internal class DismissActionHandler(
    private val carouselItemView: BannerCarouselItemView,
    private val eventData: Map<String, Any>,
) : DismissActionCallback {
    override fun onDismissAction() {
        carouselItemView.binding.dismissButton.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        val dismissEvent = ActionEvent(ActionType.DISMISS, eventData, null)
        carouselItemView.coroutineScope.launch { carouselItemView.tracker.trackDismissAction(dismissEvent) }
    }
}
