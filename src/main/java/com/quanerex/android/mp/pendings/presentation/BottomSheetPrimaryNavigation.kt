/*
 * Records the primary button's tracking event, navigates to its link, then suspends for 100 ms
 * before returning.
 */
package com.quanerex.android.mp.pendings.presentation

import com.quanerex.android.mp.pendings.domain.model.CardModel
import com.quanerex.android.mp.toolkit.helper.Navigator
import com.quanerex.android.mp.toolkit.interfaces.AnalyticsTracker
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun navigatePrimaryButton(
    trackingFacade: AnalyticsTracker,
    card: CardModel,
    navigator: Navigator
) {
    trackingFacade.trackEvent(
        event = "/wallet_home/bottom_sheet/navigate",
        screenId = null,
        properties = card.primaryButton.eventData
    )
    navigator.goTo(card.primaryButton.link)
    // Nothing follows this call in the launch block that runs it, so the pause only delays the
    // coroutine's completion.
    delay(100.milliseconds)
}
