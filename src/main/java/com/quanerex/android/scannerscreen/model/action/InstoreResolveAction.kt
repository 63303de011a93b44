/*
 * Holds one optional journey id for an in-store resolve action, which Gson reads from JSON,
 * getTrackingData reports and a Parcel carries as a single string.
 */
package com.quanerex.android.scannerscreen.model.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.action.Action

data class InstoreResolveAction(@SerializedName("journey_id") val journeyId: String?) :
    Action {

    override fun getTrackingData(): Map<String, Any?> {
        // Unlike the parcel, tracking never holds null: the journey_id key is always present, and
        // a missing id is reported as an empty string.
        return mapOf(
            "action_type" to "INSTORE_RESOLVE_ACTION",
            "action_context" to mapOf(
                "journey_id" to (journeyId ?: ""),
            ),
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This single string is the whole parcel layout, and createFromParcel reads it back with
        // one readString.
        dest.writeString(journeyId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InstoreResolveAction> {
            override fun createFromParcel(parcel: Parcel) =
                InstoreResolveAction(
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<InstoreResolveAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
