/*
 * Holds a header button's label, image, chevron flag, action and accessibility data and flattens
 * them into a Parcel in declaration order. CREATOR delegates reading to HeaderButtonCreator.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HeaderButton(
    val label: String = "",
    @SerializedName("odr_image") val odrImage: String? = null,
    @SerializedName("odr_image_alignment") val odrImageAlignment: String? = null,
    @SerializedName("has_chevron") val hasChevron: Boolean = false,
    val action: Action? = null,
    val accessibility: Accessibility? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(odrImage)
        dest.writeString(odrImageAlignment)
        // hasChevron is non-null, so it is written as a bare 1 or 0 with no presence flag, unlike
        // Header's nullable chevron.
        dest.writeInt(if (hasChevron) 1 else 0)
        // Each nullable nested object is written as 0 when absent, or as 1 followed by its own
        // fields.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        if (accessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderButton> = HeaderButtonCreator()
    }
}
