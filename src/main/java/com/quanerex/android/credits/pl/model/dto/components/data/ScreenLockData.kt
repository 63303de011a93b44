/*
 * Holds four optional strings for a screen-lock prompt and writes them into an Android Parcel,
 * with CREATOR as the entry point for rebuilding.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ScreenLockData(
    val actionTextFlow: String?,
    val fallbackText: String?,
    val flowId: String?,
    val date: String?
) : Parcelable {
     override fun toString(): String = "ScreenLockData(" +
                 "actionTextFlow=" + actionTextFlow +
                 ", fallbackText=" + fallbackText +
                 ", flowId=" + flowId +
                 ", date=" + date +
                 ')'

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so the four fields need no presence flags, but a reader must take
     * them back in this same order.
     */
    override fun writeToParcel(parcelWrite: Parcel, flags: Int) {
        parcelWrite.writeString(actionTextFlow)
        parcelWrite.writeString(fallbackText)
        parcelWrite.writeString(flowId)
        parcelWrite.writeString(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenLockData> = ScreenLockDataCreator()
    }
}
