/*
 * Holds the server's reply to an alias request: a status, the resulting alias, messages, tracking
 * data, and flags that tell the screen whether to disable the button or input, show validations,
 * or follow a redirect link. Every field is nullable, so any key missing from the JSON is left
 * null. Parcelize lets the reply pass between Android components.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto
import kotlinx.parcelize.Parcelize

@Keep
@Model
@Parcelize
data class AliasResponseDto(
    @SerializedName("status")
    val status: String?,
    @SerializedName("alias")
    val alias: CvuAliasDto?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("track")
    val track: TrackDto?,
    @SerializedName("disable_button")
    val disableButton: Boolean?,
    @SerializedName("disable_input")
    val disableInput: Boolean?,
    @SerializedName("error_text")
    val errorText: String?,
    @SerializedName("andes_message")
    val andesMessage: MessageDto?,
    @SerializedName("show_validations")
    val showValidations: Boolean?,
    @SerializedName("redirect_link")
    val redirectLink: String?
) : Parcelable
