/*
 * Holds a nullable description and value. It is both Parcelable and Serializable, so it can be
 * passed either way.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.genericalert

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class UserInputParameters(
    val description: String?,
    val value: String?
) : Parcelable, Serializable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel order is description, then value, and createFromParcel reads them back in
        // that same order. Null strings round-trip as null.
        dest.writeString(description)
        dest.writeString(value)
    }

    companion object {

        /**
         * Fixed so that the serialized form stays compatible when the class changes.
         */
        private const val serialVersionUID = 489423558965484784L

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInputParameters> {
            override fun createFromParcel(source: Parcel): UserInputParameters {
                return UserInputParameters(
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<UserInputParameters?> = arrayOfNulls(size)
        }
    }
}
