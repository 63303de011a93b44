/*
 * Does for a secondary button what the primary helper does for a card: it tracks the button's
 * event data, navigates to its link, then waits 100 ms.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.CardModel.PendingActionButton
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun navigateSecondaryButton(
    trackingFacade: AnalyticsTracker,
    secondaryButton: PendingActionButton,
    navigator: Navigator
) {
    trackingFacade.trackEvent(
        event = "/wallet_home/bottom_sheet/navigate",
        screenId = null,
        properties = secondaryButton.eventData
    )
    // The link and the event data both come from the button passed in, not from its card.
    navigator.goTo(secondaryButton.link)
    delay(100.milliseconds)
}
