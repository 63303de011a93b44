/*
 * Parcelable style for a selection option, implementing FilterCellStyle: it supplies text and
 * background colors, icons, and a selected main image for the normal and selected states. It has
 * no border, so all four border getters always return null. All seven strings are parceled in
 * constructor order and read back in that order.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellStyle

@Keep
class SelectionFilterStyle(
    val textColor: String,
    val background: String,
    val selectedBackground: String,
    val selectedTextColor: String,
    val icon: String?,
    val selectedIcon: String,
    val selectedMainImage: String?,
) : Parcelable, FilterCellStyle {
    /**
     * Values are returned as stored; color strings are not parsed here.
     */
    override fun textColor() = textColor

    override fun background() = background

    override fun borderColor(): String? = null

    override fun borderWidth(): Float? = null

    override fun icon() = icon

    override fun selectedTextColor() = selectedTextColor

    override fun selectedBackground() = selectedBackground

    override fun selectedBorderColor(): String? = null

    override fun selectedBorderWidth(): Float? = null

    override fun selectedIcon() = selectedIcon

    override fun selectedMainImage() = selectedMainImage

    override fun describeContents() = 0

    /**
     * Written inline, including when nested inside SelectionFilter's parcel, so this order must
     * match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(textColor)
            writeString(background)
            writeString(selectedBackground)
            writeString(selectedTextColor)
            writeString(icon)
            writeString(selectedIcon)
            writeString(selectedMainImage)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectionFilterStyle> {
        override fun createFromParcel(parcel: Parcel): SelectionFilterStyle {
            // icon and selectedMainImage may be null; the other five are asserted non-null and
            // throw if missing.
            return SelectionFilterStyle(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SelectionFilterStyle?> = arrayOfNulls(size)
    }

}
