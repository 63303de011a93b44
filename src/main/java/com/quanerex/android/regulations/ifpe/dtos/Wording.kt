/*
 * Holds one banner message as integer values, two of them optional, and writes it to and reads it
 * from a Parcel. The writer and the CREATOR handle the fields in the same order. Each optional
 * value is preceded by a presence flag, so the reader knows whether a value follows.
 */
package com.quanerex.android.regulations.ifpe.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Wording(
    val message: Int,
    val image: Int,
    val ifpeMessage: Int?,
    val accessybilityMessage: Int?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(message)
        out.writeInt(image)
        // Nullable values: 0 marks null, 1 is followed by the value
        if (ifpeMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ifpeMessage)
        }
        if (accessybilityMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accessybilityMessage)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wording> = object : Parcelable.Creator<Wording> {
            override fun createFromParcel(parcel: Parcel): Wording {
                val message = parcel.readInt()
                val image = parcel.readInt()
                // The flag is read first. For example, 1 followed by 42 gives 42, while a lone 0
                // gives null and reads no further int.
                val ifpeMessage = if (parcel.readInt() == 0) null else parcel.readInt()
                val accessybilityMessage = if (parcel.readInt() == 0) null else parcel.readInt()
                return Wording(message, image, ifpeMessage, accessybilityMessage)
            }

            override fun newArray(size: Int): Array<Wording?> = arrayOfNulls(size)
        }
    }
}
