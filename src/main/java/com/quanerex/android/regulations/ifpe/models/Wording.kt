/*
 * Describes one banner message by two integers, two optional integers and a top-margin flag, and
 * serializes it to an Android Parcel so Banner can embed it. Each nullable int is written as a 0
 * or 1 marker, followed by the value only when it is present. The reader therefore consumes the
 * marker before deciding whether a value follows.
 */
package com.quanerex.android.regulations.ifpe.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Wording(
        val message: Int,
        val image: Int,
        val ifpeMessage: Int?,
        val accessybilityMessage: Int?,
        val hasMarginTop: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(message)
        dest.writeInt(image)
        // Nullable ints are written as a presence flag followed by the value
        if (ifpeMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ifpeMessage)
        }
        if (accessybilityMessage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accessybilityMessage)
        }
        dest.writeInt(if(hasMarginTop) 1 else 0)
    }
    companion object {
        @JvmField val CREATOR : Parcelable.Creator<Wording> = object : Parcelable.Creator<Wording> {
            override fun createFromParcel(parcel: Parcel): Wording = with(parcel) {
                Wording(
                        message = parcel.readInt(),
                        image = parcel.readInt(),
                        ifpeMessage = when (parcel.readInt()){
                            // Any non-zero marker means a value follows. With ifpeMessage null and
                            // accessybilityMessage 7, the writer emits 0, then 1, 7 after message
                            // and image, and these read back as null and 7.
                            0 -> null
                            else -> parcel.readInt()
                        },
                        accessybilityMessage = when (parcel.readInt()){
                            0 -> null
                            else -> parcel.readInt()
                        },
                        hasMarginTop = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Wording?> = arrayOfNulls(size)
        }
    }
}
