/*
 * Models the JSON of a forced-withdrawal form screen as read by Gson: title, description,
 * continue-button text, view and confirm tracking events, and a list of input fields with
 * validations, label, placeholder, input type, default value and helper text.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.track_handler.model.TrackDTO
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.Validation

@Keep
@StabilityInferred(parameters = 0)
data class ForcedWithdrawalFormResponse(
    val title: String?,
    val description: String?,
    @SerializedName("continue_button_title") val continueButtonTitle: String?,
    val fields: List<Field>?,
    @SerializedName("view_track") val viewTrack: TrackDTO?,
    @SerializedName("confirm_track") val confirmTrack: TrackDTO?
) {

    @Keep
    @StabilityInferred(parameters = 0)
    data class Field(
        val id: String,
        val validations: List<Validation>?,
        val label: String?,
        val placeholder: String?,
        @SerializedName("input_type") val inputType: InputType? = InputType.TEXT,
        @SerializedName("defaultValue") val defaultValue: String?,
        @SerializedName("helper_message") val helperMessage: String?
    ) {

        enum class InputType {
            @SerializedName("text")
            TEXT,
            @SerializedName("number")
            NUMBER
        }
    }
}
