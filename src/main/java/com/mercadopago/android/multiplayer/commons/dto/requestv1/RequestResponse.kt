/*
 * Holds the outcome of a request as read from JSON by Gson: its status, image, actions, on-screen
 * texts and id, plus an optional interaction screen, thumbnail and close action. Because every
 * parameter has a default, Kotlin generates a no-argument constructor, so keys absent from the
 * JSON keep these defaults.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestv1

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.congrats.Thumbnail
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.dto.paymentv1.Actions

/**
 * The JSON key request_id maps to id. Absent interaction_screen, thumbnail and close_action stay
 * null, while the other fields fall back to empty values.
 */
@StabilityInferred(parameters = 0)
data class RequestResponse(
    @SerializedName("status") val status: String = "",
    @SerializedName("congrats_image") val congratsImage: String = "",
    @SerializedName("actions") val actions: ArrayList<Actions> = ArrayList(),
    @SerializedName("screen_text") val screenText: ScreenText = ScreenText(),
    @SerializedName("request_id") val id: String = "",
    @SerializedName("interaction_screen") val interactionScreen: InteractionScreen? = null,
    @SerializedName("thumbnail") val thumbnail: Thumbnail? = null,
    @SerializedName("close_action") val closeAction: Actions? = null
)
