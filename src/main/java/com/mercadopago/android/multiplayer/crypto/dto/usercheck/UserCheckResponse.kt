/*
 * Gson model for a user check response with two optional interaction screens, read from
 * "interaction_screen" and "ftu"; either can be null.
 */
package com.mercadopago.android.multiplayer.crypto.dto.usercheck

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

@StabilityInferred(parameters = 0)
data class UserCheckResponse(
    @SerializedName("interaction_screen")
    val interactionScreen: InteractionScreen?,

    @SerializedName("ftu")
    val ftu: InteractionScreen?
)
