/*
 * Lists deep-link transitions and parcels each one by its constant name.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import android.os.Parcel
import android.os.Parcelable

enum class DeeplinkAnimation : Parcelable {

    DEFAULT,

    SLIDE_UP;

    override fun describeContents(): Int = 0

    /**
     * Writing the name rather than the ordinal keeps reading independent of constant order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkAnimation> = ParcelCreator()
    }
    class ParcelCreator : Parcelable.Creator<DeeplinkAnimation>{
        override fun createFromParcel(parcel:Parcel): DeeplinkAnimation{
            // valueOf throws IllegalArgumentException if the stored name matches no current
            // constant.
            return valueOf(parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<DeeplinkAnimation?>{
            return arrayOfNulls(size)
        }
    }
}
