/*
 * Gson model of the alias edit reply. It carries the alias along with UI hints: input and button
 * disabling, error text, messages, tracking and validation display. Every field is nullable, so a
 * missing JSON key arrives as null.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mla.cvu.model.Message
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class CvuAliasResponse(

    @SerializedName("alias")
    val alias: Alias?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("track")
    val track: TrackDto?,

    @SerializedName("disable_input")
    val disableInput: Boolean?,

    @SerializedName("disable_button")
    val disableButton: Boolean?,

    @SerializedName("error_text")
    val errorText: String?,

    @SerializedName("andes_message")
    val andesMessage: Message?,

    @SerializedName("show_validations")
    val showValidations: Boolean?,
)
