/*
 * Describes one amount rule, with an optional message, rule type, numeric limit and Track, and
 * parcels it field by field. Every nullable field except the message gets a 0/1 presence int
 * before its content, and CREATOR reads everything back in exactly the order it was written.
 */
package com.quanerex.android.cashout.domain.models.calculator

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Validation(
    val message: String?,
    val type: ValidationType?,
    val value: Double?,
    val track: Track?
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(value)
        }
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Creator<Validation> = object : Creator<Validation> {
            override fun createFromParcel(parcel: Parcel): Validation {
                // Kotlin evaluates arguments left to right, so each flag is read right before its
                // value. For example, type null and value 5.0 are stored as message, 0, 1, 5.0,
                // then the track flag.
                return Validation(parcel.readString(), if (parcel.readInt() == 0) null else ValidationType.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readDouble(), if (parcel.readInt() != 0) Track.CREATOR.createFromParcel(parcel) else null)
            }
            override fun newArray(size: Int): Array<Validation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
