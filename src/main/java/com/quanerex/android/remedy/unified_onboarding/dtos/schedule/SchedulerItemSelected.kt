/*
 * Describes one schedule entry: optional day options, optional opening hours, an all-day flag and
 * an ordinal. Each list is written as a presence flag, a count and its elements. Days go through
 * writeParcelable, which stores each Option together with its class name, while opening hours are
 * written inline through OpeningHour.writeToParcel.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.schedule

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.dtos.Option
import com.quanerex.android.remedy.unified_onboarding.dtos.challenge.ChallengeCreator

@Model
data class SchedulerItemSelected(
    val days: List<Option>?,
    val openingHours: List<OpeningHour>?,
    val allDay: Boolean,
    val ordinal: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val days = days
        if (days == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(days.size)
            for (day in days) {
                parcel.writeParcelable(day, flags)
            }
        }
        val openingHours = openingHours
        if (openingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(openingHours.size)
            for (hour in openingHours) {
                hour.writeToParcel(parcel, flags)
            }
        }
        // The boolean is written as an int. For days = null, one opening hour, allDay = true and
        // ordinal 2, the ints written are 0, 1, 1, then the hour's fields, then 1 and 2.
        parcel.writeInt(if (allDay) 1 else 0)
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchedulerItemSelected> = ChallengeCreator(14)
    }
}
