/*
 * Polling state: a request id, a status, a message, an interval and a retry limit, on top of the
 * AbstractModel fields. writeToParcel writes the base part and then these five in a fixed order.
 * The Parcel constructor reads them back in the same order after super(parcel).
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
class PollingModel : AbstractModel, Parcelable {

    var requestId: String? = null
    var status: String? = null
    var message: String? = null
    var interval: Long = 0
    var maxRetry: Int = 0

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        requestId = parcel.readString()
        status = parcel.readString()
        message = parcel.readString()
        // The reads must match the written widths, one long and then one int. Swapping readLong
        // and readInt would shift every later read.
        interval = parcel.readLong()
        maxRetry = parcel.readInt()
    }

    override fun toString(): String =
        "${super.toString()} - PollingModel(requestId=$requestId, status=$status, message=$message, " +
                "interval=$interval, maxRetry=$maxRetry)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(requestId)
        parcel.writeString(status)
        parcel.writeString(message)
        // The width is written as a long because interval is a Long. Changing the field's type
        // means changing writeLong and readLong together.
        parcel.writeLong(interval)
        parcel.writeInt(maxRetry)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PollingModel> {
        override fun createFromParcel(parcel: Parcel): PollingModel = PollingModel(parcel)
        override fun newArray(size: Int): Array<PollingModel?> = arrayOfNulls(size)
    }
}
