/*
 * Parcelable filter option behind a FilterCellModel. It exposes its title, optional image, tag,
 * value and style through the interface getters, and its selected flag is the only field that
 * changes after construction. Its type is always DEFAULT, with no modal and no tracking. Parceling
 * writes its own fields and then the nested style into one stream, which is read back in the same
 * order.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterType
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterViewMoreModal

@Keep
class SelectionFilter(
    val title: String,
    val mainImage: String?,
    var selected: Boolean,
    val tag: String,
    val value: String,
    val filterCellStyle: SelectionFilterStyle,
) : Parcelable, FilterCellModel {

    override fun title() = title

    override fun cellIcon() = mainImage

    override val type: FilterType
        get() = FilterType.DEFAULT

    override fun selected() = selected

    /**
     * Changes this instance in place, so every reference to it sees the new state.
     */
    override fun setSelectedStatus(isSelected: Boolean) {
        selected = isSelected
    }

    override fun tag() = tag

    override fun value() = value

    override val modal: FilterViewMoreModal?
        get() = null

    override fun filterStyle() = filterCellStyle

    override val filterTracking: FilterTracking?
        get() = null

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(mainImage)
            // Stored as an int: true becomes 1 and false becomes 0; createFromParcel maps any
            // non-zero int back to true.
            writeInt(if (selected) 1 else 0)
            writeString(tag)
            writeString(value)
            // The style's fields follow value in the same parcel, so
            // SelectionFilterStyle.createFromParcel reads them right after.
            filterCellStyle.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectionFilter> {
        override fun createFromParcel(parcel: Parcel): SelectionFilter {
            // Only mainImage may be null; the other strings are asserted non-null.
            return SelectionFilter(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                SelectionFilterStyle.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<SelectionFilter?> = arrayOfNulls(size)
    }
}
