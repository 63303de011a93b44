/*
 * Holds a promise text with its color and background strings and a full flag, and copies them to
 * and from an Android Parcel through the CREATOR companion field, which the Parcelable framework
 * looks up by name.
 */
package com.quanerex.android.advertising.adn.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Promise(
    val text: String,
    val color: String,
    val background: String,
    val isFull: Boolean
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(color)
        dest.writeString(background)
        // Booleans are written as an int, 1 for true and 0 for false.
        dest.writeInt(if (isFull) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promise> = PromiseCreator()
    }

    class PromiseCreator : Parcelable.Creator<Promise> {
        override fun createFromParcel(source: Parcel): Promise {
            // Reads must follow the write order; each string is asserted with !!, so a null string
            // in the parcel throws NullPointerException.
            return Promise(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Promise?> {
            return arrayOfNulls(size)
        }
    }
}
