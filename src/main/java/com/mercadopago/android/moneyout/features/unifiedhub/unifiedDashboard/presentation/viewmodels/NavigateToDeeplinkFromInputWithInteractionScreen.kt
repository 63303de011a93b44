/*
 * Packs a deeplink with an InteractionScreen into an InteractionScreenDeeplink status and forwards
 * it through emitStatus.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.InteractionScreenDeeplink
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

/**
 * Suspending, so it must be called from a coroutine, and it returns only once emitStatus returns.
 */
internal suspend fun TransferSharedDashboardViewModel.navigateToDeeplinkFromInputWithInteractionScreen(deeplink: String, interactionScreen: InteractionScreen) {
    emitStatus(InteractionScreenDeeplink(deeplink, interactionScreen))
}
