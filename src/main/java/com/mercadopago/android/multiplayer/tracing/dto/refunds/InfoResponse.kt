/*
 * Groups a response's optional interaction screen, main screen, confirm and reject modals and
 * collector user, parsed by Gson. Every parameter has a default, so Kotlin also generates a
 * no-argument constructor.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

data class InfoResponse(
    @SerializedName("interaction_screen") val interactionScreen: InteractionScreen? = null,
    @SerializedName("main_screen") val mainScreen: MainScreen? = MainScreen(),
    @SerializedName("confirm_modal") val confirmModal: Modal? = Modal(),
    @SerializedName("reject_modal") val rejectModal: Modal? = Modal(),
    @SerializedName("collector") val user: User? = null
)
