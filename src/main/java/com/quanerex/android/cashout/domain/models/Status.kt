/*
 * Lists five outcome states and parcels each one as its constant name, which StatusCreator maps
 * back to the same constant.
 */
package com.quanerex.android.cashout.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class Status : Parcelable {
    SUCCESS,
    PENDING,
    ERROR,
    TIME_OUT,
    CANCEL;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class StatusCreator : Parcelable.Creator<Status> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant, and the !!
         * throws if the parcel held a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel): Status =
            Status.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = StatusCreator()
    }
}
