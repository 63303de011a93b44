/*
 * Carries a nullable icon string through a Parcel: writeToParcel writes it, and CREATOR rebuilds
 * an instance from it.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable

data class StatusHelper(val icon: String?) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
    }

    class Creator : Parcelable.Creator<StatusHelper> {

        override fun createFromParcel(parcel: Parcel): StatusHelper {
            // Reads back the one string that writeToParcel wrote, so a null icon stays null.
            return StatusHelper(parcel.readString())
        }

        override fun newArray(size: Int): Array<StatusHelper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StatusHelper> = Creator()
    }
}
