/*
 * Describes a snackbar with an optional type, text and tracking data. Gson parses it from JSON,
 * and it is carried between Android components as a Parcelable. writeToParcel and createFromParcel
 * must keep the same field order: type, then text, then track.
 */
package com.quanerex.android.da_management.commons.entities.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

@Keep
@StabilityInferred(parameters = 0)
@Model
data class SnackbarDto(
    @SerializedName("type") val type: Type?,
    @SerializedName("text") val text: String?,
    @SerializedName("track") val track: TrackDto?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.let {
            dest.writeInt(1)
            // The type travels as its enum constant name, and Type.valueOf rebuilds it on read;
            // valueOf throws if the name matches no constant.
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // Text needs no presence flag because writeString and readString carry null themselves.
        dest.writeString(text)
        track?.let {
            dest.writeInt(1)
            // Track writes its fields inline after the flag, so TrackDto.CREATOR must read exactly
            // what this call writes.
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    enum class Type {
        /**
         * These are the JSON values Gson maps to each constant; the parcel uses the Kotlin
         * constant names instead.
         */
        @SerializedName("default")
        DEFAULT,

        @SerializedName("success")
        SUCCESS,

        @SerializedName("error")
        ERROR,
    }

    companion object CREATOR : Parcelable.Creator<SnackbarDto> {
        override fun createFromParcel(parcel: Parcel): SnackbarDto {
            return SnackbarDto(
                type = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                text = parcel.readString(),
                track = if (parcel.readInt() != 0) TrackDto.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<SnackbarDto?> {
            return arrayOfNulls(size)
        }
    }
}
