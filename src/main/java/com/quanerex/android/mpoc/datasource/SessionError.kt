/*
 * Holds a nullable error code and description and implements Parcelable by hand so it can travel
 * in Android bundles and intents.
 */
package com.quanerex.android.mpoc.datasource

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SessionError(
    val code: String?,
    val description: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in the same order that createFromParcel reads them; either value may be null.
        dest.writeString(code)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<SessionError> {
        override fun createFromParcel(parcel: Parcel): SessionError {
            return SessionError(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SessionError?> {
            return arrayOfNulls(size)
        }
    }
}
