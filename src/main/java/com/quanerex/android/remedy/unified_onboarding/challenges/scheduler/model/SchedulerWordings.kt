/*
 * Carries the fifteen display strings used by the scheduler screens and makes them Parcelable by
 * hand. writeToParcel writes every field as a string in constructor order, and CREATOR rebuilds
 * the object by reading the strings back in that same order. Any field that is added, removed or
 * moved must be changed in both places, or values land in the wrong properties.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.scheduler.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SchedulerWordings(
    val daysCardTitle: String,
    val holidayCardTitle: String,
    val openDropdownLabel: String,
    val closeDropdownLabel: String,
    val deleteTimeButtonODRImage: String,
    val addTimeRangeButtonTitle: String,
    val deleteCardButtonTitle: String,
    val deleteHolidayCardButtonTitle: String,
    val openAllDayTitle: String,
    val saveButtonTitle: String,
    val cancelButtonTitle: String,
    val addHolidaysButtonTitle: String,
    val addRegularDaysButtonTitle: String,
    val openAllDayDropdownValue: String,
    val timeFormat: String,
) : Parcelable {
    /**
     * No file descriptors or other special objects are written, so the content bit mask is zero.
     */
    override fun describeContents() = 0

    /**
     * The flags argument is ignored. Every field is non-null, so createFromParcel can expect each
     * read to return a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(daysCardTitle)
            writeString(holidayCardTitle)
            writeString(openDropdownLabel)
            writeString(closeDropdownLabel)
            writeString(deleteTimeButtonODRImage)
            writeString(addTimeRangeButtonTitle)
            writeString(deleteCardButtonTitle)
            writeString(deleteHolidayCardButtonTitle)
            writeString(openAllDayTitle)
            writeString(saveButtonTitle)
            writeString(cancelButtonTitle)
            writeString(addHolidaysButtonTitle)
            writeString(addRegularDaysButtonTitle)
            writeString(openAllDayDropdownValue)
            writeString(timeFormat)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchedulerWordings> = object : Parcelable.Creator<SchedulerWordings> {
            // Reads the fields in the same order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel) = SchedulerWordings(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            // Parcel uses this when it reads arrays of this type, and every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<SchedulerWordings>(size)
        }
    }
}
