/*
 * Holds the Gson-mapped model for the encrypt-box brick, which the view builder reads. Each
 * nullable part (status tag, message, elevation, border) hides or skips its view when absent,
 * while the number section is required.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.encryptbox.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * status is read as a #RRGGBB colour for the tag view. Any other form turns the tag transparent.
 */
@Model
class EncryptBoxData(
    @SerializedName("status")
    var status: String?,
    @SerializedName("background_color")
    var backgroundColor: String,
    @SerializedName("number_section")
    var numberSection: NumberSection,
    @SerializedName("message")
    val message: MessageBox?,
    @SerializedName("elevation")
    val elevation: Boolean?,
    @SerializedName("border")
    val border: BorderData?
) : Serializable {

    companion object {
        const val TYPE = "cards_message_box"
    }
}
