/*
 * Publishes a status carrying the new deeplink and the interaction screen through the view model's
 * setStatus; the screen may be null, and neither value is checked or altered.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.NavigateToDeeplinkFromInputWithInteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

internal suspend fun MP3TransferSharedDashboardViewModel.emitNavigateToDeeplinkFromInputWithInteractionScreen(
    newDeeplink: String,
    interactionScreen: InteractionScreen?
) {
    setStatus(NavigateToDeeplinkFromInputWithInteractionScreen(newDeeplink, interactionScreen))
}
