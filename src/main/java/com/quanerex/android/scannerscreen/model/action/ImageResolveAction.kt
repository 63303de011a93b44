/*
 * Carries the identifiers for an image-resolve action: Gson maps them from snake_case JSON keys,
 * getTrackingData reports a subset, and the action is written to and rebuilt from a Parcel.
 * writeToParcel and CREATOR must stay in step. The six strings go in declaration order, then each
 * nullable non-string field as a 1/0 presence int followed by its value. A field added on one side
 * must be added at the same position on the other.
 */
package com.quanerex.android.scannerscreen.model.action

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.ccapsdui.model.action.Action

data class ImageResolveAction(
    @SerializedName("journey_id") val journeyId: String?,
    @SerializedName("root_id") val rootId: String?,
    @SerializedName("client_id") val clientId: String?,
    @SerializedName("scanner_preference_id") val scannerPreferenceId: String? = null,
    @SerializedName("preference_id") val preferenceId: String? = null,
    @SerializedName("operator_id") val operatorId: String? = null,
    @SerializedName("navigation_mode") val navigationMode: NavigationMode? = null,
    @SerializedName("remove_screen_from_stack") val removeScreenFromStack: Boolean? = null,
) : Action {

    override fun getTrackingData(): Map<String, Any?> {
        return mapOf(
            "action_type" to "IMAGE_RESOLVE_ACTION",
            "action_context" to buildMap<String, Any?> {
                journeyId?.let { put("journey_id", it) }
                // Tracking reports PREFETCH_PUSH when navigationMode is null, although the field
                // itself stays null. The journey_id key is omitted entirely when it is null.
                put("navigation_mode", navigationMode?.name ?: NavigationMode.PREFETCH_PUSH.name)
            },
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(journeyId)
        dest.writeString(rootId)
        dest.writeString(clientId)
        dest.writeString(scannerPreferenceId)
        dest.writeString(preferenceId)
        dest.writeString(operatorId)
        // The enum is written by name behind a presence flag, so a null mode round-trips as null
        // rather than failing in valueOf.
        navigationMode?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        // A presence flag precedes the boolean value
        removeScreenFromStack?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageResolveAction> {
            override fun createFromParcel(parcel: Parcel) = ImageResolveAction(
                journeyId = parcel.readString(),
                rootId = parcel.readString(),
                clientId = parcel.readString(),
                scannerPreferenceId = parcel.readString(),
                preferenceId = parcel.readString(),
                operatorId = parcel.readString(),
                navigationMode = if (parcel.readInt() == 0) null else NavigationMode.valueOf(parcel.readString()!!),
                removeScreenFromStack = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<ImageResolveAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
