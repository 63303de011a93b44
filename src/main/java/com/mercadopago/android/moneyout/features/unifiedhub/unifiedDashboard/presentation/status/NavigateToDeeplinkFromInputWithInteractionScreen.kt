/*
 * DashboardStatus pairing a required deeplink with an optional InteractionScreen.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

/**
 * The deeplink can't be null, but interactionScreen can, so consumers must handle a missing
 * screen.
 */
data class NavigateToDeeplinkFromInputWithInteractionScreen(
    val deeplink: String,
    val interactionScreen: InteractionScreen?
) : DashboardStatus
