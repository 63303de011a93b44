/*
 * Holds three nullable flow identifiers, mapped from the JSON keys flow_id, journey_id and from,
 * and makes them Parcelable.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class FlowData(
    @SerializedName("flow_id")
    val flowId: String?,
    @SerializedName("journey_id")
    val journeyId: String?,
    @SerializedName("from")
    val from: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowData> = object : Parcelable.Creator<FlowData> {
            // Reads the three strings in the order writeToParcel writes them: flowId, journeyId,
            // then from. Changing the order on one side only would swap values on restore.
            override fun createFromParcel(parcel: Parcel): FlowData =
                FlowData(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<FlowData?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null values are written too, so the three positions stay aligned for createFromParcel.
        with(dest) {
            writeString(flowId)
            writeString(journeyId)
            writeString(from)
        }
    }

    override fun toString(): String {
        return "FlowData(flowId=$flowId, journeyId=$journeyId, from=$from)"
    }
}
