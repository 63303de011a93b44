/*
 * Carries checkout tracking context (type, flow, flow details and session ids) as a Parcelable,
 * flattened field by field in writeToParcel.
 */
package com.quanerex.android.remedychallenge.model.track

import android.os.Parcel
import android.os.Parcelable

data class BaseInfo(
    val checkoutType: String,
    val flow: String,
    val flowDetail: Map<String, Any>,
    val sessionId: String,
    val experimentsFeedbackScreen: String? = null,
    val checkoutIntentSessionId: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the parcel layout, so a reader must take fields in exactly this order.
     * For example, a flowDetail of two entries is written as 2, key1, value1, key2, value2.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(checkoutType)
        out.writeString(flow)
        // Map is written as its size followed by each key and value
        out.writeInt(flowDetail.size)
        for ((key, value) in flowDetail) {
            out.writeString(key)
            out.writeValue(value)
        }
        out.writeString(sessionId)
        out.writeString(experimentsFeedbackScreen)
        out.writeString(checkoutIntentSessionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseInfo> = BaseInfoCreator()
        private const val NOT_PROVIDED = "not_provided"
    }
}
