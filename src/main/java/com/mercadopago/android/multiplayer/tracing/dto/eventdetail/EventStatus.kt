/*
 * Groups a nullable status, optional interaction and dynamic-actions screens, and a required flow
 * into one Serializable value.
 */
package com.mercadopago.android.multiplayer.tracing.dto.eventdetail

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen

import java.io.Serializable

/**
 * No field has a default, so every argument must be passed.
 */
data class EventStatus(
    var status: String?,
    var interactionScreen: InteractionScreen?,
    var screen: DynamicActionsScreen?,
    var flow: String
) : Serializable
