/*
 * Holds four nullable badge strings and lets Android pass them between components through a
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * that same order, so any added, removed or reordered field must change on both sides together.
 */
package com.quanerex.android.da_management.features.securecontacts.home.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class BadgeDto(
    val title: String?,
    val type: String?,
    val border: String?,
    val hierarchy: String?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Parcel.writeString accepts null and readString returns it, so absent fields come back as
     * null rather than failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(type)
            writeString(border)
            writeString(hierarchy)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeDto> = object : Parcelable.Creator<BadgeDto> {
            override fun createFromParcel(parcel: Parcel): BadgeDto {
                return BadgeDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<BadgeDto>(size)
        }
    }
}
