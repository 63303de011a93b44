package com.mercadopago.android.isp.point.mpoc.tte.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One named value passed to or returned by a tap-to-everything action.
 */
data class TteParam(
    val name: String,
    val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TteParam> = object : Parcelable.Creator<TteParam> {
            override fun createFromParcel(source: Parcel): TteParam =
                TteParam(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<TteParam?> = arrayOfNulls(size)
        }
    }
}
