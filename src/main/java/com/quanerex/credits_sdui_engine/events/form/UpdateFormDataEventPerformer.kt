/*
 * Carries a form id, brick id, untyped value and validity flag, which Gson reads from snake_case
 * keys; every field is nullable and defaults to null.
 */
package com.quanerex.credits_sdui_engine.events.form

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

class UpdateFormDataEventPerformer {
    @Model
    data class UpdateFormData(
        @SerializedName("form_id")
        val formId: String? = null,

        @SerializedName("brick_id")
        val brickId: String? = null,

        val value: Any? = null,

        @SerializedName("is_valid")
        val isValid: Boolean? = null
    ) : Serializable
}
