/*
 * Holds the content of a message component (title, text, hierarchy, Andes type, two optional
 * buttons and a component id), which Gson fills from JSON through the listed keys and which can
 * travel between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must visit the fields in the same order: title, text, hierarchy, andesType, primaryButton,
 * secondaryButton, componentId. Enum values travel as their constant names and are rebuilt with
 * valueOf. Buttons are written inline by ActionDto itself and read back through ActionDto.CREATOR.
 */
package com.quanerex.android.da_management.features.mlm.clabe.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.commons.entities.dto.AndesType
import com.quanerex.android.da_management.commons.entities.dto.Hierarchy
import com.quanerex.android.da_management.features.pix.home.dto.ComponentIdProvider

@Keep
@Model
data class MessageDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName(value = "text", alternate = ["text", "subtitle"]) val text: String? = null,
    @SerializedName("hierarchy") val hierarchy: Hierarchy? = null,
    @SerializedName(value = "andesType", alternate = ["type", "andes_type"]) val andesType: AndesType? = null,
    @SerializedName("primary_button") val primaryButton: ActionDto? = null,
    @SerializedName("secondary_button") val secondaryButton: ActionDto? = null,
    @SerializedName("component_id") override val componentId: String? = null,
) : ComponentIdProvider, Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    // Each nullable non-string value is preceded by an int flag: 0 for null, 1 when the value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        if (hierarchy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // createFromParcel rebuilds the value with Hierarchy.valueOf, which throws
            // IllegalArgumentException for a name that is not a constant.
            dest.writeString(hierarchy.name)
        }
        if (andesType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(andesType.name)
        }
        if (primaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // ActionDto writes straight into the same parcel, so its data sits between this flag
            // and the next one.
            primaryButton.writeToParcel(dest, flags)
        }
        if (secondaryButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondaryButton.writeToParcel(dest, flags)
        }
        // componentId is written last and has no flag, so it is read by the final readString in
        // the constructor call.
        dest.writeString(componentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageDto> = object : Parcelable.Creator<MessageDto> {
            override fun createFromParcel(parcel: Parcel): MessageDto {
                val title: String? = parcel.readString()
                // This local holds the value written from the text field.
                val subtitle: String? = parcel.readString()
                val hierarchy: Hierarchy? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The !! relies on the writer always putting a name after a flag of 1.
                    Hierarchy.valueOf(parcel.readString()!!)
                }
                val andesType: AndesType? = if (parcel.readInt() == 0) {
                    null
                } else {
                    AndesType.valueOf(parcel.readString()!!)
                }
                val primaryButton: ActionDto? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // ActionDto's creator takes exactly the data it wrote, which leaves the parcel
                    // at the next flag.
                    ActionDto.CREATOR.createFromParcel(parcel)
                }
                val secondaryButton: ActionDto? = if (parcel.readInt() == 0) {
                    null
                } else {
                    ActionDto.CREATOR.createFromParcel(parcel)
                }
                return MessageDto(
                    title,
                    subtitle,
                    hierarchy,
                    andesType,
                    primaryButton,
                    secondaryButton,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MessageDto?> = arrayOfNulls(size)
        }
    }
}
