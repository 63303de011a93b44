/*
 * Carries an error response (status, error, message and causes) as a Parcelable data class. Its
 * defaults are 0, empty strings and an empty list. On both sides the status goes first as a flag
 * int, 0 for null, then the two strings and the string list.
 */
package com.mercadopago.android.multiplayer.commons.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.config.u

data class ErrorBody(
        val status: Int? = 0,
        val error: String? = "",
        val message: String? = "",
        val cause: List<String>? = listOf()
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (status == null) {
                dest.writeInt(0)
            } else {
                u.s(dest, 1, status)
            }
            dest.writeString(error)
            dest.writeString(message)
            dest.writeStringList(cause)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<ErrorBody> = ErrorBodyCreator()

        private class ErrorBodyCreator: Parcelable.Creator<ErrorBody> {

            override fun createFromParcel(parcel: Parcel) = ErrorBody(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()
            )

            override fun newArray(p0: Int): Array<ErrorBody?> = arrayOfNulls(p0)

        }
    }
}
