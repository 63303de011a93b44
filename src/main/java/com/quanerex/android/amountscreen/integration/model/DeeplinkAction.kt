/*
 * Carries one string through a Parcel as its only written field, and the creator rebuilds the
 * action from that string.
 */
package com.quanerex.android.amountscreen.integration.model

import android.os.Parcel
import android.os.Parcelable

data class DeeplinkAction(val value: String) : CustomAction {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkAction> = DeeplinkActionCreator()
    }

    class DeeplinkActionCreator : Parcelable.Creator<DeeplinkAction> {
        override fun createFromParcel(parcel: Parcel): DeeplinkAction {
            val type = parcel.readString()
            // The string read into type becomes value; a null string in the parcel makes this
            // throw a NullPointerException.
            return DeeplinkAction(
                value = type!!
            )
        }

        override fun newArray(size: Int): Array<DeeplinkAction?> = arrayOfNulls(size)
    }
}
