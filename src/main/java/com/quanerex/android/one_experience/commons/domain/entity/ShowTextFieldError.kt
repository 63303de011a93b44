/*
 * Describes an action that puts a text field into an error state with message as its text, and
 * serializes the message followed by an optional Tracking that is guarded by a 0/1 marker.
 */
package com.quanerex.android.one_experience.commons.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * This data class is used when an action requires to change the state of a text field to error
 */
data class ShowTextFieldError(
    val message: String,
    override val tracking: Tracking?,
) : Action(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(message)
        if (tracking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tracking.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowTextFieldError> = ShowTextFieldErrorCreator()
    }

    class ShowTextFieldErrorCreator : Parcelable.Creator<ShowTextFieldError> {
        override fun createFromParcel(parcel: Parcel): ShowTextFieldError {
            // message is never null when written, so the !! holds for Parcels produced by
            // writeToParcel; a null string at this position throws instead.
            return ShowTextFieldError(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Tracking.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ShowTextFieldError?> {
            return arrayOfNulls(size)
        }
    }
}
