/*
 * Holds a calendar's minimum, maximum and selected dates as epoch millis and makes them Parcelable
 * by hand. The three longs carry no names in the parcel, so writeToParcel and createFromParcel
 * must keep the same order: min, then max, then selected.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.commons.model

import android.os.Parcel
import android.os.Parcelable

data class CalendarConfigurationsAttrs(
    val minDate: Long,
    val maxDate: Long,
    val dateSelected: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(minDate)
        dest.writeLong(maxDate)
        dest.writeLong(dateSelected)
    }

    companion object CREATOR : Parcelable.Creator<CalendarConfigurationsAttrs> {
        override fun createFromParcel(parcel: Parcel) = CalendarConfigurationsAttrs(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<CalendarConfigurationsAttrs?>(size)
    }
}
