/*
 * Holds a chosen schedule as an optional list of normal-day items and an optional holiday item,
 * both of type SchedulerItemSelected. Each part is written behind a 0/1 presence flag, with the
 * list also preceded by its count. Items are written through their own writeToParcel rather than
 * writeParcelable, so no class name is stored and the reader must know the type at each position.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.schedule

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.dtos.challenge.ChallengeCreator

@Model
data class ScheduleSelected(
    @JvmField val normalDays: List<SchedulerItemSelected>?,
    @JvmField val holidays: SchedulerItemSelected?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val normalDays = normalDays
        if (normalDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(normalDays.size)
            for (item in normalDays) {
                item.writeToParcel(parcel, flags)
            }
        }
        val holidays = holidays
        if (holidays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            holidays.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleSelected> = ChallengeCreator(13)
    }
}
