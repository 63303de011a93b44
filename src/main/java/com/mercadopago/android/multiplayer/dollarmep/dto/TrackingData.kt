/*
 * Holds five optional tracking identifiers and statuses and passes them between Android components
 * as a Parcelable.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class TrackingData(
    val collectorId: String?,
    val transactionIntentId: String?,
    val payoutId: String?,
    val paymentStatus: String?,
    val paymentStatusDetail: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the five strings in declaration order. createFromParcel must read them in the same
     * order, because the Parcel stores no field names.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(collectorId)
        dest.writeString(transactionIntentId)
        dest.writeString(payoutId)
        dest.writeString(paymentStatus)
        dest.writeString(paymentStatusDetail)
    }

    class TrackingDataCreator : Parcelable.Creator<TrackingData> {
        /**
         * readString can return null and every field is nullable, so absent values come back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): TrackingData = TrackingData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<TrackingData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingData> = TrackingDataCreator()
    }
}
