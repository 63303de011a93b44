/*
 * Moves a tab badge through BadgePhase values held in Compose MutableState. Pill becomes Badge
 * once the tab is settled and selected. Badge becomes Gone once it is not. The dot appears 500 ms
 * after Badge is reached. Dismissal is stored and reported only while the phase is Badge. Each
 * helper checks the current phase first, so calling it again does nothing.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.data.storage.BankingDismissStorage
import com.quanerex.android.mp.banking.domain.model.BadgeDismiss
import kotlinx.coroutines.delay

private const val BADGE_TO_DOT_DELAY_MS: Long = 500L

// Once the pill has turned into a badge, the dot shows after a short delay.
private suspend fun badgePillToDoTransition(
    phase: BadgePhase,
    showDot: MutableState<Boolean>,
) {
    if (phase == BadgePhase.Badge) {
        delay(BADGE_TO_DOT_DELAY_MS)
        showDot.value = true
    }
}

private fun settleBadgePhase(
    isSettledSelected: Boolean,
    badgePhase: MutableState<BadgePhase>,
) {
    if (isSettledSelected && badgePhase.value == BadgePhase.Pill) {
        badgePhase.value = BadgePhase.Badge
    }
}

private fun dismissBadge(
    effectiveContentId: String?,
    badgeDismiss: BadgeDismiss?,
    badgePhase: MutableState<BadgePhase>,
    badgeDismissStorage: BankingDismissStorage,
    onBadgeDismissed: ((BadgeDismiss) -> Unit)?,
) {
    if (badgePhase.value == BadgePhase.Badge) {
        // A null content id skips storage, but the callback below can still fire.
        effectiveContentId?.let { badgeDismissStorage.markDismissed(it) }
        badgeDismiss?.let { onBadgeDismissed?.invoke(it) }
    }
}

private fun resetBadgePhase(
    isSettledSelected: Boolean,
    badgePhase: MutableState<BadgePhase>,
) {
    if (!isSettledSelected && badgePhase.value == BadgePhase.Badge) {
        badgePhase.value = BadgePhase.Gone
    }
}
