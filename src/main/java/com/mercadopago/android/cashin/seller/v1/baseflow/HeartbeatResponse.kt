/*
 * Parcelable heartbeat result holding a status and an optional retryTime, written field by field
 * so that CREATOR can read it back.
 */
package com.mercadopago.android.cashin.seller.v1.baseflow

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeartbeatResponse(val status: String?, val retryTime: Long?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // The 0/1 flag marks whether a long follows, so the reader must check it before reading
        // retryTime.
        if (retryTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(retryTime)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HeartbeatResponse> = HeartbeatResponseCreator()
    }
}
