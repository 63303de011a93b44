/*
 * Gson fills the three optional parts of a user check reply from snake_case JSON keys; pillCheck
 * is read from pill_dollar_mep, and any missing key leaves its field null.
 */
package com.mercadopago.android.multiplayer.commons.model

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

data class UserCheck(
    @SerializedName("interaction_screen")
    val interactionScreen: InteractionScreen? = null,
    @SerializedName("user_profile")
    val userProfile: User? = null,
    @SerializedName("pill_dollar_mep")
    val pillCheck: PillCheck? = null
)
