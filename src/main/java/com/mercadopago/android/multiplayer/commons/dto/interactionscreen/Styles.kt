/*
 * Holds an image height and a relocation flag, mapped from snake_case JSON keys by Gson, and moves
 * them through a Parcel while keeping null apart from a real value.
 */
package com.mercadopago.android.multiplayer.commons.dto.interactionscreen

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class Styles(
    @SerializedName("image_height") val imageHeight: Int? = 160,
    @SerializedName("relocate_allowed") val relocateAllowed: Boolean? = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field goes out as a flag int, 0 for null or 1 for set, followed by the value
     * only when set: a null height writes 0, and a height of 160 writes 1 then 160.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (imageHeight == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(imageHeight)
            }
            if (relocateAllowed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean is stored as an int, so true becomes 1 and false becomes 0.
                writeInt(if (relocateAllowed) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Styles> = StylesCreator()
    }

    class StylesCreator : Parcelable.Creator<Styles> {
        override fun createFromParcel(parcel: Parcel): Styles = with(parcel) {
            // Kotlin evaluates the arguments left to right, so the reads follow the write order,
            // and the flag decides whether the next int is consumed. Any nonzero stored value
            // reads back as true.
            Styles(
                if (readInt() == 0) null else readInt(),
                if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Styles?> {
            return arrayOfNulls(size)
        }
    }
}
