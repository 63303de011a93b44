/*
 * Dismisses a stacked item in two phases. After a 300 ms pause it removes the item from the
 * stacking state, passes any dismiss event to the callback and tracking, and drops the index from
 * the dismissing set. After another 300 ms it turns off layout animation and, if the stack is now
 * empty, removes the section's scroll position.
 */
package com.quanerex.android.mp_home.sections.xsell.presentation

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.toolkit.interfaces.TrackingFacade
import com.quanerex.android.mp_home.sections.dismiss.domain.DismissEvent
import com.quanerex.android.mp_home.sections.xsell.domain.NavigationEvent
import com.quanerex.android.mp_home.ui.stackcolumn.helper.ScrollCoordinator
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackContent
import com.quanerex.android.mp_home.ui.stackcolumn.model.StackingState
import kotlinx.coroutines.delay

/**
 * Dismisses content item with animation and triggers callback.
 */
internal suspend fun dismissContentItem(
    stackingState: StackingState,
    content: StackContent,
    scrollCoordinator: ScrollCoordinator,
    sectionIndex: Int,
    onDismissContent: (DismissEvent) -> Unit,
    trackingFacade: TrackingFacade,
    dismissingItems: MutableState<Set<Int>>,
    animateLayoutOnDismiss: MutableState<Boolean>,
) {
    // The first pause lets the dismiss animation play before the item leaves the stack.
    delay(300L)
    stackingState.dismiss(content.index())
    (content.item() as NavigationEvent).dismissEvent?.let { dismissEvent ->
        onDismissContent(dismissEvent)
        // Tracking gets an empty map when the event carries no tracking data.
        trackingFacade.track(
            dismissEvent.trackingData
                ?: emptyMap(),
        )
    }

    dismissingItems.value = dismissingItems.value - content.index()

    // Wait for layout animation to complete
    delay(300L)
    animateLayoutOnDismiss.value = false

    // If no more items, remove section from coordinator
    if (stackingState.items().isEmpty()) {
        scrollCoordinator.positions.remove(sectionIndex)
    }
}
