/*
 * Carries a loyalty track's level, type and flag through an Android Parcel, writing and reading
 * the fields in the same fixed order.
 */
package com.quanerex.android.instore.congrats.customcheckout.model.loyalty

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LoyaltyTrack(
    val level: Int?,
    val type: String?,
    val isMeliPlus: Boolean?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The nullable Int is prefixed by a presence int, so level 3 writes 1 then 3 and null
            // writes only 0, which matches the reader's check.
            if (level == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(level)
            }
            writeString(type)
            if (isMeliPlus == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isMeliPlus) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyTrack> = object : Parcelable.Creator<LoyaltyTrack> {
            override fun createFromParcel(parcel: Parcel): LoyaltyTrack {
                return LoyaltyTrack(
                    level = if (parcel.readInt() == 0) null else parcel.readInt(),
                    type = parcel.readString(),
                    isMeliPlus = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LoyaltyTrack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
