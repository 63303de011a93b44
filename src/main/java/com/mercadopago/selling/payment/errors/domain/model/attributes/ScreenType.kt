/*
 * Layouts an error screen can use, matched to JSON through Gson serialized names.
 */
package com.mercadopago.selling.payment.errors.domain.model.attributes

import com.google.gson.annotations.SerializedName

internal enum class ScreenType {
    @SerializedName("full_screen") FULL_SCREEN,
    @SerializedName("modal_screen") MODAL_SCREEN,
    @SerializedName("full_screen_handler") FULL_SCREEN_HANDLER
}
