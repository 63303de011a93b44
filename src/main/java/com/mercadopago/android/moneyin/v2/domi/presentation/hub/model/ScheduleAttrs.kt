/*
 * Carries the display texts and optional deeplink of one schedule row, written to a Parcel as five
 * strings followed by a DeeplinkAttrs with a presence flag. ScheduleGroupAttrs writes each
 * schedule inline, so the constructor must consume exactly what writeToParcel produced, or the
 * schedules after it in the stream would be misread.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs

data class ScheduleAttrs(
    val icon: String,
    val title: String,
    val subtitle: String,
    val contentDescription: String,
    val amount: String,
    val deeplink: DeeplinkAttrs?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else DeeplinkAttrs.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(contentDescription)
        parcel.writeString(amount)
        // A null deeplink writes only the 0 flag; otherwise a 1 comes before its inline fields,
        // which the constructor reads back through DeeplinkAttrs.CREATOR.
        if (deeplink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deeplink.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScheduleAttrs> {
        override fun createFromParcel(parcel: Parcel): ScheduleAttrs = ScheduleAttrs(parcel)

        override fun newArray(size: Int): Array<ScheduleAttrs?> = arrayOfNulls(size)
    }
}
