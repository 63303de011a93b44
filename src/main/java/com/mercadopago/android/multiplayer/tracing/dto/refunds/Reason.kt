/*
 * Holds one reason's id, text, optional action, optional editable field and extended description,
 * parsed by Gson.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Action

import java.io.Serializable

/**
 * Only extendedDescription is a var, so it can be set after construction.
 */
data class Reason(
    @SerializedName("action") val action: Action? = null,
    @SerializedName("edit_field") val field: EditField? = null,
    @SerializedName("extended_description") var extendedDescription: String? = null,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("text") val text: String? = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = -5852268520177520147L
    }
}
