/*
 * Parcelable enum of outcome states that travels through a Parcel as its constant name.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class Status(): Parcelable {
    SUCCESS,
    PENDING,
    ERROR,
    TIME_OUT,
    CANCEL;
    override fun describeContents(): Int = 0

    /**
     * Writing the name instead of the ordinal means reordering the constants leaves parcels
     * readable, but renaming a constant does not.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = object : Parcelable.Creator<Status> {
            // valueOf throws IllegalArgumentException for a name this enum lacks, and the !!
            // throws if the string read back is null.
            override fun createFromParcel(parcel: Parcel) = Status.valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<Status>(size)
        }
    }
}
