/*
 * Carries one status message string through a Parcel: writeToParcel writes just that string and
 * the creator reads it back.
 */
package com.quanerex.android.credits.expressmoney.model.entities

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StatusMessage(
    val message: String
) : Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<StatusMessage> = StatusMessageCreator()
    }

    override fun describeContents() = 0

    override fun toString(): String = "StatusMessage(message=$message)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(message)
        }
    }

    class StatusMessageCreator : Parcelable.Creator<StatusMessage> {

        /**
         * The !! rejects a null string on read, matching the non-null message property. toString
         * and describeContents add nothing to the parcel.
         */
        override fun createFromParcel(parcel: Parcel): StatusMessage =
            StatusMessage(
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<StatusMessage?> = arrayOfNulls(size)
    }
}
