/*
 * Gson model of a request's error body, with an error id, a responsible team, a nested
 * CustomErrorMessage, custom data and a retry flag, all of them nullable.
 */
package com.quanerex.android.creditcard.paymentflow.actions.error.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RequestErrorResponse(
    @SerializedName("error_id")
    val errorId: String? = null,
    @SerializedName("responsible_team")
    val responsibleTeam: String? = null,
    @SerializedName("custom_message")
    val customMessage: CustomErrorMessage? = null,
    @SerializedName("custom_data")
    @kotlin.jvm.Transient
    val customData: Map<String, Any>? = null,
    @SerializedName("allows_retry")
    val allowsRetry: Boolean? = null
) {
    /**
     * Returns true only when all five fields are null, as after parsing an empty JSON object or a
     * body with none of these keys.
     */
    fun areAllPropertiesNull(): Boolean {
        return errorId == null && responsibleTeam == null && customMessage == null && customData == null && allowsRetry == null
    }
}
