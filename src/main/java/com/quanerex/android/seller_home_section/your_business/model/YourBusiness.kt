/*
 * Holds one business entry (id, optional icon, title, link) and writes it into a Parcel so it can
 * be passed between Android components, while CREATOR rebuilds it.
 */
package com.quanerex.android.seller_home_section.your_business.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class YourBusiness(
    val id: String,
    val icon: String?,
    val title: String,
    val link : String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the four fields in declaration order, so the creator must read them back in that same
     * order; a null icon is written as a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(icon)
        writeString(title)
        writeString(link)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YourBusiness> = YourBusinessCreator()
    }
}
