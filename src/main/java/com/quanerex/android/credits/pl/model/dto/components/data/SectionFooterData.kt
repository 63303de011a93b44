/*
 * Holds a section footer's background color, icon and message as strings, writes them into a
 * Parcel, and exposes CREATOR so the object can be rebuilt from that Parcel.
 */
package com.quanerex.android.credits.pl.model.dto.components.data

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SectionFooterData(
    val backgroundColor: String,
    val icon: String,
    val message: String,
) : BaseComponentData(), Parcelable {

    override fun describeContents() = 0

    /**
     * Strings are written in declaration order, so the creator has to read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(icon)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionFooterData> = SectionFooterDataCreator()
    }
}
