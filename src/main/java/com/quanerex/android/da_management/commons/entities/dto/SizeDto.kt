/*
 * Holds an optional width and height, read from JSON by Gson and passed between Android components
 * as a Parcelable. Each field is written as a presence flag, 1 or 0, followed by the float only
 * when the field is present. createFromParcel reads them back in the same order.
 */
package com.quanerex.android.da_management.commons.entities.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@StabilityInferred(parameters = 0)
@Model
data class SizeDto(
    @SerializedName("width") var width: Float? = null,
    @SerializedName("height") var height: Float? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        width?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
        height?.let {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SizeDto> {
        override fun createFromParcel(parcel: Parcel): SizeDto {
            // Reads width first, then height, matching writeToParcel; a 0 flag means null and no
            // float follows, so the sequence 1, 2.5f, 0 gives SizeDto(2.5f, null).
            return SizeDto(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() != 0) parcel.readFloat() else null,
            )
        }

        override fun newArray(size: Int): Array<SizeDto?> {
            return arrayOfNulls(size)
        }
    }
}
