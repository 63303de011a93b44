/*
 * Snackbar is a Gson-mapped message model with a nullable type, text and track, and it carries its
 * own Parcelable code. writeToParcel and the private parcel constructor must read and write the
 * fields in the same order: type, text, track. Both nullable objects are framed by an int presence
 * flag, where 0 means null and 1 means a value follows.
 */
package com.quanerex.android.da_management.commons.entities.network

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.commons.entities.dto.SnackbarDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@Model
data class Snackbar(
    @SerializedName("type")
    val type: SnackbarDto.Type?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("track")
    val track: TrackDto?
) : Parcelable {
    /**
     * A flag of 0 skips the read and yields null. A non-zero flag reads the enum name for valueOf,
     * so a name with no matching constant throws instead of becoming null.
     */
    private constructor(parcel: Parcel) : this(
        type = parcel.readInt().takeIf { it != 0 }?.let {
            SnackbarDto.Type.valueOf(parcel.readString()!!)
        },
        text = parcel.readString(),
        track = parcel.readInt().takeIf { it != 0 }?.let {
            TrackDto.CREATOR.createFromParcel(parcel)
        }
    )

    /**
     * For example, a null type, text "Hi" and a null track write int 0, string "Hi", then int 0.
     * Track writes its fields inline, so its CREATOR can read them back in place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        parcel.writeString(text)
        if (track == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            track.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Snackbar> {
            override fun createFromParcel(parcel: Parcel): Snackbar {
                return Snackbar(parcel)
            }

            override fun newArray(size: Int): Array<Snackbar?> {
                return arrayOfNulls(size)
            }
        }
    }
}
