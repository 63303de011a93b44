/*
 * Groups schedules under a title and parcels them as the title, then the count, then each
 * ScheduleAttrs written inline in list order.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.model

import android.os.Parcel
import android.os.Parcelable

data class ScheduleGroupAttrs(
    val title: String,
    val schedules: List<ScheduleAttrs>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { ScheduleAttrs.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(schedules.size)
        for (schedule in schedules) {
            schedule.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleGroupAttrs> {
        override fun createFromParcel(parcel: Parcel): ScheduleGroupAttrs = ScheduleGroupAttrs(parcel)

        override fun newArray(size: Int): Array<ScheduleGroupAttrs?> = arrayOfNulls(size)
    }
}
