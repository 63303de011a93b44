/*
 * Holds shieldId, stepId and transactionCode under snake_case JSON names for Gson, and parcels
 * them as three strings in declaration order.
 */
package com.quanerex.android.hub_engine.shield.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class InternalShieldStepInfo(@SerializedName("shield_id") val shieldId: String, @SerializedName("step_id") val stepId: String, @SerializedName("transaction_code") val transactionCode: String) : Parcelable {

    /**
     * The write order shieldId, stepId, transactionCode is the parcel layout. createFromParcel
     * reads by position and has no field tags to recover from a mismatch.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(shieldId)
        out.writeString(stepId)
        out.writeString(transactionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalShieldStepInfo> = object : Parcelable.Creator<InternalShieldStepInfo> {
            // Each !! throws if the matching string was written as null.
            override fun createFromParcel(parcel: Parcel) = InternalShieldStepInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

            override fun newArray(size: Int): Array<InternalShieldStepInfo?> = arrayOfNulls(size)
        }
    }
}
