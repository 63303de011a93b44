/*
 * Gson target for the error body's id, responsible team and custom message, all optional.
 */
package com.mercadopago.android.cardslist.commons.error

import com.google.gson.annotations.SerializedName

data class CustomErrorUx(
    @SerializedName("error_id")
    val code: String?,
    @SerializedName(value = "responsible_team")
    val team: String?,
    @SerializedName(value = "custom_message")
    val customMessage: CustomMessage2?
) {

    /**
     * A body such as {} leaves all three null, and CardsErrorHandler then drops it.
     */
    val isEmpty
        get() = code == null && team == null && customMessage == null

    override fun toString(): String =
        "CACustomErrorUx(code=$code, team=$team, customMessage=$customMessage)"
}
