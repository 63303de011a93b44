/*
 * Gson model of the JSON error body, with fields mapped by their snake_case names.
 */
package com.quanerex.android.flox.engine.flox_models.error

import com.google.gson.annotations.SerializedName

data class RequestErrorResponse(
    @SerializedName("error_id") val errorId: String?,
    @SerializedName("responsible_team") val responsibleTeam: String?,
    @SerializedName("custom_message") val customMessage: CustomErrorMessage?,
    @SerializedName("custom_data") @Transient val customData: Map<String, Any>?,
    @SerializedName("allows_retry") val allowsRetry: Boolean? = true,
    @SerializedName("custom_action_text") val customActionText: String? = null,
    @SerializedName("custom_image") val customImage: String? = null,
    @SerializedName("custom_info_contact_support") val customInfoContactSupport: String? = null,
    @SerializedName("copy_code") val copyCode: Boolean? = null,
){
    /**
     * Reports the body as empty when every listed field is null and allowsRetry is not false.
     * copyCode and customData are not checked, so a body with only custom_data still counts as
     * empty.
     */
    fun areAllPropertiesNull(): Boolean {
        return errorId == null &&
                responsibleTeam == null &&
                customMessage == null &&
                customActionText == null &&
                customImage == null &&
                customInfoContactSupport == null &&
                allowsRetry != false
    }
}
