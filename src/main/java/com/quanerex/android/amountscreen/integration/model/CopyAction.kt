/*
 * Carries a value and an optional message through a Parcel; the creator reads the two strings in
 * the order writeToParcel writes them, so both methods must change together.
 */
package com.quanerex.android.amountscreen.integration.model

import android.os.Parcel
import android.os.Parcelable

data class CopyAction(
    val value: String,
    val message: String? = null
) : CustomAction {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(value)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyAction> = CopyActionCreator()
    }

    class CopyActionCreator : Parcelable.Creator<CopyAction> {
        override fun createFromParcel(parcel: Parcel): CopyAction {
            val value = parcel.readString()
            val message = parcel.readString()
            // A null value in the parcel throws here, since value is non-null; a null message is
            // kept as null.
            return CopyAction(
                value = value!!,
                message = message
            )
        }

        override fun newArray(size: Int): Array<CopyAction?> = arrayOfNulls(size)
    }
}
