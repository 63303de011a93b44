/*
 * Lets the single AmountScreenAction cross a Parcel: it writes one int, and reading skips that int
 * and returns the same object.
 */
package com.quanerex.android.amountscreen.integration.model

import android.os.Parcel
import android.os.Parcelable

data object AmountScreenAction : CustomAction {

    @JvmField
    val CREATOR: Parcelable.Creator<AmountScreenAction> = AmountScreenActionCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class AmountScreenActionCreator : Parcelable.Creator<AmountScreenAction> {
        override fun createFromParcel(parcel: Parcel): AmountScreenAction {
            // Consumes the int from writeToParcel so later reads stay aligned; its value is
            // ignored.
            parcel.readInt()
            return AmountScreenAction
        }

        override fun newArray(size: Int): Array<AmountScreenAction?> = arrayOfNulls(size)
    }
}
