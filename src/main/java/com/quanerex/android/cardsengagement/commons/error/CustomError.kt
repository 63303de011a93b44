/*
 * Gson target for an error response body, mapping error_id, responsible_team and custom_message;
 * isEmpty is true only when all three are missing.
 */
package com.quanerex.android.cardsengagement.commons.error

import com.google.gson.annotations.SerializedName

internal data class CustomError(
    @SerializedName("error_id") val code: String?,
    @SerializedName("responsible_team") val team: String?,
    @SerializedName("custom_message") val customMessage: CustomMessage2?
) {

    fun isEmpty() = this.code == null && this.team == null && this.customMessage == null
    override fun toString(): String {
        return "CACustomErrorUx(code=$code, team=$team, customMessage=$customMessage)"
    }
}
