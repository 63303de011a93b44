/*
 * Carries two error message strings, one for overlapping times and one for no selected days, and
 * writes them to the parcel in that order. As a data class it compares instances by both strings.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.schedule

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.dtos.challenge.ChallengeCreator

@Model
data class ScheduleErrorMessages(
    val overlappingTimesError: String,
    val noDaysSelectedError: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(overlappingTimesError)
        parcel.writeString(noDaysSelectedError)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleErrorMessages> = ChallengeCreator(12)
    }
}
