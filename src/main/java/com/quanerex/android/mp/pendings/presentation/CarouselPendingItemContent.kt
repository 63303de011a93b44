/*
 * Builds a lambda that draws one pending card at a fixed 150 dp height. It maps the item's card
 * into FujiPending properties: header, message, a required primary button and an optional
 * secondary button. A disabled card is drawn at half opacity with a shimmer, and its buttons do
 * nothing when tapped. Dismissing the card records an analytics event and then hands the item to
 * onDismiss.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.pendings.domain.model.PendingItem
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import com.quanerex.android.mp.toolkit.util.shimmer
import com.quanerex.android.mp3.components.pending.FujiPending
import com.quanerex.android.mp3.components.pending.FujiPendingActionButton
import com.quanerex.android.mp3.components.pending.FujiPendingFooter
import com.quanerex.android.mp3.components.pending.FujiPendingHeader
import com.quanerex.android.mp3.components.pending.FujiPendingProperties

/**
 * Calling this composes nothing: it returns a lambda, and the caller must invoke that lambda
 * inside composition. isDisabled is captured when the lambda is created.
 */
internal fun CarouselPendingItemContent(
    isDisabled: Boolean,
    item: PendingItem,
    navigator: Navigator,
    tracker: AnalyticsTracker,
    onDismiss: (PendingItem) -> Unit
): @Composable () -> Unit = {

    with(item) {
        // A disabled card gets 0.5 alpha and an enabled one gets 1.0. The same flag also turns the
        // shimmer on below.
        val alphaValue = if (isDisabled) 0.5f else 1.0f
        // The header's second flag is true only when the card is dismissible and not disabled.
        // Both button click handlers check isDisabled again, so a disabled card still shows its
        // buttons but they ignore clicks.
        FujiPending(
            FujiPendingProperties(
                FujiPendingHeader(
                    card.title,
                    card.isDismissible && !isDisabled
                ),
                card.message,
                FujiPendingFooter(
                    FujiPendingActionButton(
                        text = card.primaryButton.text,
                        onActionButtonClick = {
                            if (!isDisabled) navigator.navigateTo(card.primaryButton.link)
                        }
                    ),
                    card.secondaryButton?.run {
                        // When the card has no secondary button, run yields null and the footer
                        // gets null in that slot.
                        FujiPendingActionButton(
                            text,
                            onActionButtonClick = { if (!isDisabled) navigator.navigateTo(link) }
                        )
                    }
                ),
                true,
                card.criticality,
                {
                    // The tracking event is sent before onDismiss, so it is recorded even if the
                    // dismiss callback throws.
                    tracker.trackEvent(PendingCardEvent(item.card))
                    onDismiss.invoke(item)
                }
            ),
            // modifier
            Modifier
                .height(150.dp)
                .alpha(alphaValue)
                .shimmer(isDisabled),
        )
    }
}
