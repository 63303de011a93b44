package com.mercadopago.android.cashin.payer.v2.domain.models.heartbeat

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads a HeartbeatResponse back from a parcel, in the order HeartbeatResponse.writeToParcel
 * writes it.
 */
class HeartbeatResponseCreator : Parcelable.Creator<HeartbeatResponse> {
    override fun createFromParcel(parcel: Parcel): HeartbeatResponse {
        return HeartbeatResponse(
            status = parcel.readString(),
            retryTime = if (parcel.readInt() == 0) null else parcel.readLong()
        )
    }

    override fun newArray(size: Int): Array<HeartbeatResponse?> = arrayOfNulls(size)
}
