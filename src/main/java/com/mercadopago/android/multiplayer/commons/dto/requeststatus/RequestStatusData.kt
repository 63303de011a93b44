/*
 * Bundles a nullable status with its requester and two optional screens; Java serialization fails
 * at runtime if any non-null field holds a non-serializable type.
 */
package com.mercadopago.android.multiplayer.commons.dto.requeststatus

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.screen.DynamicActionsScreen
import java.io.Serializable

data class RequestStatusData(
    val status: String?,
    val requester: Requester?,
    val screen: DynamicActionsScreen?,
    val interactionScreen: InteractionScreen?
) : Serializable
