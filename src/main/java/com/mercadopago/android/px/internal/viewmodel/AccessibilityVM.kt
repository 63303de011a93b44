/*
 * Parcelable view model that carries one accessibility label, written to and read back from the
 * parcel as a single string.
 */
package com.mercadopago.android.px.internal.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class AccessibilityVM(
        val label: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(label)
        }
    }

    class Creator : Parcelable.Creator<AccessibilityVM> {
        /**
         * A null string read from the parcel throws here because of the !! assertion.
         */
        override fun createFromParcel(source: Parcel): AccessibilityVM = AccessibilityVM(source.readString()!!)
        override fun newArray(size: Int): Array<AccessibilityVM?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessibilityVM> = Creator()
    }
}
