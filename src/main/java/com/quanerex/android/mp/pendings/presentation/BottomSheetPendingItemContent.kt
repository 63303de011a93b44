/*
 * Builds a composable bottom-sheet card for one pending item from its CardModel, dimming it to
 * half opacity and showing a shimmer while it is disabled. Each button click launches a coroutine
 * in the given scope that runs the primary or secondary navigation helper, and each helper tracks
 * that button's event data before navigating. The remaining callback tracks the card's own event
 * data and then passes the pending item to onDismissFromBottomSheet.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.pendings.domain.model.CardModel
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.shimmer
import com.quanerex.android.mp3.components.pending.FujiPending
import com.quanerex.android.mp3.components.pending.FujiPendingActionButton
import com.quanerex.android.mp3.components.pending.FujiPendingFooter
import com.quanerex.android.mp3.components.pending.FujiPendingHeader
import com.quanerex.android.mp3.components.pending.FujiPendingProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns a lambda instead of drawing directly, so the caller can hold this content and compose it
 * later, with every argument captured when this function is called.
 */
private fun bottomSheetPendingItemContent(
    isDisabled: Boolean,
    card: CardModel,
    scope: CoroutineScope,
    trackingFacade: AnalyticsTracker,
    navigator: Navigator,
    pendingViewManager: PendingViewManager,
    onDismissFromBottomSheet: (PendingItem) -> Unit,
    pendingItem: PendingItem,
): @Composable () -> Unit = @Composable {
    // Aplicar fade out si está desactivado
    val modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .alpha(if (isDisabled) 0.5f else 1f)
        .shimmer(visible = isDisabled)
    
    // The header's second argument is true only when the card is dismissible and not disabled, so
    // a disabled card passes false even if isDismissible is set.
    FujiPending(
        FujiPendingProperties(
            FujiPendingHeader(
                card.title,
                card.isDismissible && !isDisabled
            ),
            card.message,
            FujiPendingFooter(
                FujiPendingActionButton(
                    card.primaryButton.text,
                    {
                        // The navigation helpers are suspend functions, so the click handler
                        // launches them in scope instead of calling them directly.
                        scope.launch {
                            navigatePrimaryButton(
                                trackingFacade = trackingFacade,
                                card = card,
                                navigator = navigator
                            )
                        }
                    }
                ),
                card.secondaryButton?.let { secondary ->
                    FujiPendingActionButton(
                        secondary.text,
                        {
                            scope.launch {
                                navigateSecondaryButton(
                                    trackingFacade = trackingFacade,
                                    secondaryButton = secondary,
                                    navigator = navigator
                                )
                            }
                        }
                    )
                }
            ),
            false,
            card.criticality,
            {
                // Tracking runs before the callback, so the event is recorded even if
                // onDismissFromBottomSheet throws or removes the item.
                trackingFacade.trackEvent(
                    event = "/wallet_home/bottom_sheet/navigate",
                    screenId = null,
                    properties = card.eventData,
                )
                onDismissFromBottomSheet.invoke(pendingItem)
            },
            true
        ),
        modifier
    )
}
