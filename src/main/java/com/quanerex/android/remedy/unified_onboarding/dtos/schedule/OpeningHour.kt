/*
 * Holds one opening interval as optional open and close time strings plus an ordinal, parceled in
 * the order open, close, ordinal. The getters parse a string into a TimeModel only when it is
 * present and return null otherwise, so callers must handle a missing bound.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.schedule

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model.TimeModel
import com.quanerex.android.remedy.unified_onboarding.dtos.challenge.ChallengeCreator

@Model
data class OpeningHour(
    @JvmField val open: String?,
    @JvmField val close: String?,
    @JvmField val ordinal: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(open)
        parcel.writeString(close)
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    fun getOpenTime(): TimeModel? = open?.let { TimeModel.parse(it) }

    fun getCloseTime(): TimeModel? = close?.let { TimeModel.parse(it) }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningHour> = ChallengeCreator(11)
    }
}
