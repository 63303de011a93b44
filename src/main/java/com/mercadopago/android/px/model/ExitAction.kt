package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A button of a result screen: its label and the result code the checkout finishes with when it
 * is pressed.
 */
open class ExitAction(
    val label: String,
    val resCode: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    /** Label first, then the result code; CREATOR reads them back in that order. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(resCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExitAction> = object : Parcelable.Creator<ExitAction> {
            override fun createFromParcel(parcel: Parcel) = ExitAction(parcel.readString().orEmpty(), parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ExitAction>(size)
        }
    }
}
