/*
 * Describes a text field's setup, with JSON keys mapped through SerializedName, and writes it to a
 * Parcel in a fixed order. Each nullable nested object or list is preceded by a 0/1 presence int,
 * and each list is also preceded by its size. Nested items write themselves into the same Parcel,
 * so any reader through CREATOR must consume the entries in exactly this sequence.
 */
package com.quanerex.android.pampa.dtos.textfield

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PampaTextFieldAtributes(
    @SerializedName("text_helper") val textHelper: String?,
    val label: String?,
    @SerializedName("default_value") val defaultValue: String?,
    val validations: ValidationsType?,
    @SerializedName("text_format") val textFormat: List<TextFormat>?,
    @SerializedName("text_limit") val textLimit: List<TextLimit>?,
    @SerializedName("place_holder") val placeHolder: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("left_content") val leftContent: PampaTextFieldSidesContent?,
    @SerializedName("right_content") val rightContent: PampaTextFieldSidesContent?
):Parcelable{

    override fun describeContents() : Int {
        return 0
    }

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(textHelper)
        dest.writeString(label)
        dest.writeString(defaultValue)
        // In the else branch validations is smart-cast to non-null, so its own writeToParcel
        // appends directly after the 1 flag.
        when (validations) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                validations.writeToParcel(dest, flags)
            }
        }
        when (textFormat) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The count tells a reader how many TextFormat records follow. For example, two
                // formats are written as 1, then 2, then three strings for each format.
                dest.writeInt(textFormat.size)
                for (format in textFormat) {
                    format.writeToParcel(dest, flags)
                }
            }
        }
        when (textLimit) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // Each TextLimit adds two strings, so an empty list writes just 1 and 0.
                dest.writeInt(textLimit.size)
                for (limit in textLimit) {
                    limit.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(placeHolder)
        dest.writeString(state)
        when (leftContent) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                leftContent.writeToParcel(dest, flags)
            }
        }
        when (rightContent) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                rightContent.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PampaTextFieldAtributes> = PampaTextFieldAtributesCreator()
    }
}
