/*
 * Key-value pair that can be passed through Java serialization or through an Android Parcel.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class TrackDetails(
    val key: String,
    val value: String,
) : Serializable, Parcelable {
    companion object {
        private const val serialVersionUID = 87443303790350309L

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks it up when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TrackDetails> = TrackDetailsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes key, then value; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    class TrackDetailsCreator : Parcelable.Creator<TrackDetails> {
        override fun createFromParcel(parcel: Parcel): TrackDetails {
            // The !! assertions throw if the parcel yields a null string.
            return TrackDetails(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TrackDetails?> {
            return arrayOfNulls(size)
        }
    }
}
