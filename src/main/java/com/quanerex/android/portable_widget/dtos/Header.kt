/*
 * Carries a header's display data, filled by Gson through the serialized names, and writes it into
 * an Android Parcel so it can pass between components. writeToParcel emits every field in a fixed
 * order, putting an int flag before each nullable Boolean and each nested object. CREATOR hands
 * reading to HeaderCreator, which has to consume the values in that same order.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
    @SerializedName("has_chevron") val hasChevron: Boolean? = null,
    val title: String = "",
    val subtitle: String? = null,
    @SerializedName("odr_image") val odrImage: String? = null,
    val initials: String? = null,
    @SerializedName("image_badge") val imageBadge: String? = null,
    val action: Action? = null,
    @SerializedName("url_image") val urlImage: String? = null,
    val accessibility: Accessibility? = null,
    @SerializedName("close_label") val closeLabel: String? = null,
    @SerializedName("header_button") val headerButton: HeaderButton? = null,
    @SerializedName("image_has_border") val imageHasBorder: Boolean? = true
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (hasChevron == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasChevron) 1 else 0)
        }
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(odrImage)
        dest.writeString(initials)
        dest.writeString(imageBadge)
        // The flag tells the reader whether the nested action's own fields follow.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        dest.writeString(urlImage)
        if (accessibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            accessibility.writeToParcel(dest, flags)
        }
        dest.writeString(closeLabel)
        if (headerButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headerButton.writeToParcel(dest, flags)
        }
        // This defaults to true, but an explicit null still writes only the 0 flag.
        if (imageHasBorder == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (imageHasBorder) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
    }
}
