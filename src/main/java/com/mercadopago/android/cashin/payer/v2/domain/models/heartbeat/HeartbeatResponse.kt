/*
 * Holds a nullable status and retry time and flattens them into an Android Parcel, status first;
 * the nested CREATOR rebuilds the object from that parcel.
 */
package com.mercadopago.android.cashin.payer.v2.domain.models.heartbeat

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class HeartbeatResponse(val status: String?, val retryTime: Long?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        // A 0/1 int flag comes before retryTime so a reader can tell null from a value: null
        // writes just 0, while 5000 writes 1 then 5000.
        if (retryTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(retryTime)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeartbeatResponse> = HeartbeatResponseCreator()
    }
}
