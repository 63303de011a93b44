/*
 * Builds a lambda that draws one pending card filling the available width, with no fixed height.
 * It has the same mapping and disabled behaviour as the carousel version: half opacity and a
 * shimmer, with button clicks ignored while disabled. Dismissing the card records a tracking event
 * and then calls onDismiss with the item.
 */
package com.quanerex.android.mp.pendings.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
 * The returned lambda must be invoked inside composition. Its arguments are captured when this
 * function is called, so a later change to isDisabled needs a new lambda.
 */
internal fun SinglePendingItemContent(
    isDisabled: Boolean,
    item: PendingItem,
    navigator: Navigator,
    tracker: AnalyticsTracker,
    onDismiss: (PendingItem) -> Unit
): @Composable () -> Unit = {

    with(item) {
        // The alpha value is 0.5 when disabled and 1.0 otherwise, and it is applied together with
        // the shimmer in the modifier.
        val alphaValue = if (isDisabled) 0.5f else 1.0f
        // The header receives dismissibility only for enabled cards: card.isDismissible is
        // combined with not isDisabled.
        FujiPending(
            FujiPendingProperties(
                FujiPendingHeader(card.title, card.isDismissible && !isDisabled),
                card.message,
                FujiPendingFooter(
                    FujiPendingActionButton(
                        text = card.primaryButton.text,
                        onActionButtonClick = {
                            if (!isDisabled) navigator.navigateTo(card.primaryButton.link)
                        }
                    ),
                    card.secondaryButton?.let {
                        // Built only when a secondary button exists; let returns null otherwise,
                        // leaving the footer without a second button.
                        FujiPendingActionButton(
                            it.text,
                            onActionButtonClick = { if (!isDisabled) navigator.navigateTo(it.link) }
                        )
                    }
                ),
                true,
                card.criticality,
                {
                    // The event is built from item.card before the callback runs, so tracking
                    // happens first.
                    tracker.trackEvent(PendingCardEvent(item.card))
                    // The whole item is passed, not only the card, so the caller can identify it
                    // by card id or sectionId.
                    onDismiss(item)
                }
            ),
            // modifier
            Modifier
                .fillMaxWidth()
                .alpha(alphaValue)
                .shimmer(isDisabled),
        )
    }
}
