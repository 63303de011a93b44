/*
 * Carries the image reference and text for an error modal and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the five strings in a fixed order, and
 * ErrorModalCreator reads them back in that same order, so both sides must change together.
 */
package com.quanerex.android.personvalidation.documentationnumber.domain

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVErrorModal(
    val errorType: String = "",
    val image: String = "",
    val title: String = "",
    val message: String = "",
    val actionTitle: String = "Continue",
) : Parcelable {
    object ErrorModalCreator : Parcelable.Creator<PVErrorModal> {
        override fun createFromParcel(parcel: Parcel): PVErrorModal {
            return PVErrorModal(
                errorType = parcel.readString()!!,
                image = parcel.readString()!!,
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                actionTitle = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PVErrorModal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by
         * reflection when it unparcels this type.
         */
        @JvmField
        val CREATOR = ErrorModalCreator
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(errorType)
        writeString(image)
        writeString(title)
        writeString(message)
        writeString(actionTitle)
    }
}
