/*
 * Holds an expiration string, a showCounter string and an optional Track, and parcels them in a
 * fixed order that ParcelCreator reads back field for field.
 */
package com.quanerex.android.cashout.domain.models.order

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CountDown(
    val expirationDate: String?,
    val showCounter: String?,
    val track: Track?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(expirationDate)
        dest.writeString(showCounter)
        // Track is nullable, so a presence int comes before it. A null track writes only 0 after
        // the two strings, and createFromParcel then skips Track.CREATOR.
        if (track == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            track.writeToParcel(dest, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<CountDown> {
        /**
         * Reads two strings, then the flag, then Track only when the flag is non-zero, matching
         * writeToParcel exactly.
         */
        override fun createFromParcel(parcel: Parcel) = CountDown(
            expirationDate = parcel.readString(),
            showCounter = parcel.readString(),
            track = if (parcel.readInt() == 0) null else Track.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<CountDown>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountDown> = ParcelCreator()
    }
}
