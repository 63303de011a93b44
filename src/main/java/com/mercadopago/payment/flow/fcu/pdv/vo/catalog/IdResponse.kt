/*
 * Wraps a single Long id so it can be passed through an Android Parcel; the id is the only value
 * written and read.
 */
package com.mercadopago.payment.flow.fcu.pdv.vo.catalog

import android.os.Parcel
import android.os.Parcelable

data class IdResponse(
    var id: Long = 0,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IdResponse> = object : Parcelable.Creator<IdResponse> {

            override fun createFromParcel(parcel: Parcel): IdResponse = with(parcel) {
                return IdResponse(
                    readLong()
                )
            }

            override fun newArray(size: Int): Array<IdResponse?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must stay in step with createFromParcel above, which reads back exactly one Long.
        dest.writeLong(id)
    }
}
