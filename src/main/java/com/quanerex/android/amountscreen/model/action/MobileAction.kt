/*
 * Carries a deeplink, team id, error code and optional nested action as a Parcelable Action,
 * exposing tracking data and rebuilding itself from a parcel through Creator.
 */
package com.quanerex.android.amountscreen.model.action

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action

data class MobileAction(
    val deeplink: String,
    val teamId: String,
    val errorCode: Int,
    val actionResult: Action?
) : Action {
    /**
     * Rebuilt on each access; the deeplink is left out, and the nested action's map is added only
     * when present.
     */
    override val trackingData: Map<String, Any>
        get() = buildMap {
        put("team_id", teamId)
        put("error_code", errorCode)
        actionResult?.let {
            put("action_result", it.trackingData)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the reads in createFromParcel, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(deeplink)
            writeString(teamId)
            writeInt(errorCode)
            writeParcelable(actionResult, flags)
        }
    }

    class Creator : Parcelable.Creator<MobileAction> {
        override fun createFromParcel(parcel: Parcel): MobileAction {
            // The !! reads throw if a null string was written.
            return MobileAction(
                deeplink = parcel.readString()!!,
                teamId = parcel.readString()!!,
                errorCode = parcel.readInt(),
                actionResult = parcel.readParcelable(MobileAction::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<MobileAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MobileAction> = Creator()
    }
}
