/*
 * Carries one nullable date string, read from the JSON key "date", and turns it into a Calendar
 * with the yyyy-MM-dd pattern. isToday builds on that parse, so a null date gives null from both
 * methods. Parcelable support writes and reads that single string.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.calendar.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.transferscheckout.commons.utils.extensions.dateFormat
import com.quanerex.android.transferscheckout.commons.utils.extensions.parseToCalendar

import java.util.Calendar

@Keep
@Model
data class CalendarData(
    @SerializedName("date")
    val date: String?
) : Parcelable {

    fun getCalendarDate(): Calendar? = date?.parseToCalendar(UNIVERSAL_DATE_PATTERN)

    fun isToday(): Boolean? = getCalendarDate()?.let {
        // Compares formatted text, not Calendar fields, so two instants count as the same day only
        // when dateFormat prints them identically.
        dateFormat.format(it.time) == dateFormat.format(Calendar.getInstance().time)
    }

    companion object {
        private const val UNIVERSAL_DATE_PATTERN = "yyyy-MM-dd"

        @JvmField
        val CREATOR: Parcelable.Creator<CalendarData> = object : Parcelable.Creator<CalendarData> {
            // Reads back the one string that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): CalendarData = CalendarData(parcel.readString())

            override fun newArray(size: Int): Array<CalendarData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
    }

    override fun toString(): String {
        return "CalendarData(date=$date)"
    }
}
