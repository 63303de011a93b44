/*
 * Parcelable value holding a filter action's label, hierarchy, required actions and target, and
 * also exposed as a FilterModalHeaderModel.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalHeaderModel

@Model
data class FilterAction(
    override val label: String,
    override val hierarchy: String,
    override val requiredActions: List<String>,
    val target: String,
) : Parcelable, FilterModalHeaderModel {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order; createFromParcel must read them in exactly this
     * order, or values shift into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(hierarchy)
        dest.writeStringList(requiredActions)
        dest.writeString(target)
    }

    companion object CREATOR : Parcelable.Creator<FilterAction> {
        /**
         * Every field is required, so a null read from the parcel throws here.
         */
        override fun createFromParcel(parcel: Parcel) = FilterAction(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<FilterAction?> = arrayOfNulls(size)
    }
}
