/*
 * Holds alias screen data parsed by Gson and passes it between Android components as a Parcelable.
 * writeToParcel emits fields in a fixed order and CREATOR reads them back in that same order, so
 * the two must change together. Each nested object is preceded by an int flag: 0 for null, 1 for
 * present followed by its own parcel data.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.ActionDto
import com.quanerex.android.da_management.features.mlm.clabe.model.MessageDto

/**
 * navbar is filled from the main_cvu JSON key; alias is a var, so it can change after
 * construction.
 */
@Keep
@Model
data class AliasDto(
    @SerializedName("main_cvu")
    val navbar: AliasNavbarDto?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("helper_text")
    val helperText: String?,

    @SerializedName("disable_input")
    val disableInput: Boolean = false,

    @SerializedName("message")
    val message: MessageDto?,

    @SerializedName("alias")
    var alias: String?,

    @SerializedName("cvu")
    val cvu: String?,

    @SerializedName("validations")
    val validations: ValidationsDto?,

    @SerializedName("confirm_button")
    val confirmButton: ActionDto?,

    @SerializedName("redirect_link")
    val redirectLink: String?

) : Parcelable {
    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (navbar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The navbar writes its own fields here, and AliasNavbarDto.CREATOR must consume
            // exactly those before title is read.
            navbar.writeToParcel(dest, flags)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(helperText)
        // The Boolean travels as int 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (disableInput) 1 else 0)
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
        // Strings need no presence flag because a null string is written and read back as null.
        dest.writeString(alias)
        dest.writeString(cvu)
        if (validations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            validations.writeToParcel(dest, flags)
        }
        if (confirmButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            confirmButton.writeToParcel(dest, flags)
        }
        // redirectLink is the last value; a new field must be written and read at the same
        // position.
        dest.writeString(redirectLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AliasDto> = object : Parcelable.Creator<AliasDto> {
            // Each flag int decides whether the nested creator runs; a 0 before message leaves it
            // null, and the next read is the alias string.
            override fun createFromParcel(parcel: Parcel): AliasDto {
                return AliasDto(
                    navbar = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.run {
                            AliasNavbarDto.CREATOR.createFromParcel(this)
                        }
                    },
                    title = parcel.readString(),
                    subtitle = parcel.readString(),
                    helperText = parcel.readString(),
                    disableInput = parcel.readInt() != 0,
                    message = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.run {
                            MessageDto.CREATOR.createFromParcel(this)
                        }
                    },
                    alias = parcel.readString(),
                    cvu = parcel.readString(),
                    validations = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.run {
                            ValidationsDto.CREATOR.createFromParcel(this)
                        }
                    },
                    confirmButton = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.run {
                            ActionDto.CREATOR.createFromParcel(this)
                        }
                    },
                    redirectLink = parcel.readString()
                )
            }

            // Returns an all-null array of the requested size for Parcel to fill.
            override fun newArray(size: Int): Array<AliasDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
