/*
 * Holds a card's security code settings (card location, length and mode) and moves them through an
 * Android Parcel. The reader and the writer must keep the same field order.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable

data class SecurityCodeSettings(
    val cardLocation: String,
    val length: Int,
    val mode: String,
) : Parcelable {

    class SettingsParcelCreator : Parcelable.Creator<SecurityCodeSettings> {
        /**
         * Reads fields in the order writeToParcel writes them: string, int, string. A null string
         * fails the non-null assertion with an exception.
         */
        override fun createFromParcel(parcel: Parcel) = SecurityCodeSettings(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<SecurityCodeSettings?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection to
         * rebuild parcelled objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SecurityCodeSettings> = SettingsParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardLocation)
        writeInt(length)
        writeString(mode)
    }
}
