/*
 * Parcelable form definition parsed from JSON by Gson: title, description, continue-button text, a
 * counter flag and a list of fields with their validations, label, placeholder, input type,
 * default value and helper message. Parcelize generates the parcel code, so a form can travel
 * inside a Bundle or Intent.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.domain

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.reviewandconfirm.genericForm.validator.Validation

import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class GenericForm(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("continue_button_title") val continueButtonTitle: String?,
    @SerializedName("show_counter") val showCounter: Boolean? = true,
    @SerializedName("fields") val fields: List<Field>?
) : Parcelable {

    /**
     * Only id is declared non-null; every other attribute may be absent.
     */
    @Keep
    @Model
    @Parcelize
    data class Field(
        @SerializedName("id") val id: String,
        @SerializedName("validations") val validations: List<Validation>?,
        @SerializedName("label") val label: String?,
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("inputType") val inputType: Int?,
        @SerializedName("defaultValue") val defaultValue: String?,
        @SerializedName("helper_message") val helperMessage: String?
    ) : Parcelable
}
