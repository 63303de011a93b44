/*
 * Describes an input field's validation regex, its error, helper and placeholder text, and a
 * required flag; Gson parses it and it is Java-serializable.
 */
package com.mercadopago.android.multiplayer.tracing.dto.refunds

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EditField(
    @SerializedName("error_message") val errorMessage: String?,
    @SerializedName("helper_text") val helperText: String? = "",
    @SerializedName("regex") val regex: String?,
    @SerializedName("required") val required: Boolean? = false,
    @SerializedName("placeholder") val placeHolder: String? = ""
) : Serializable {
    companion object {
        /**
         * Pinned so that Java-serialized copies stay readable across builds.
         */
        private const val serialVersionUID = 6750543485819792843L
    }
}
