/*
 * Wraps the list of FilterAction buttons shown under a sub-filter and exposes them as the action
 * list of the filter modal. The buttons cross a Parcel as a count followed by each button in
 * order.
 */
package com.quanerex.android.instore_ui_components.core.filtermodal.items.selection.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalActionsModel
import com.quanerex.android.instore_ui_components.core.filtermodal.model.FilterModalHeaderModel

@Model
data class SubFilterFooter(
    private val buttons: List<FilterAction>
) : FilterModalActionsModel, Parcelable {
    /**
     * This compiles only because each FilterAction is a FilterModalHeaderModel, so the list is
     * returned as it is.
     */
    override fun getActionList(): List<FilterModalHeaderModel> {
        return buttons
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(buttons.size)
        for (button in buttons) {
            button.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubFilterFooter> {
        /**
         * The count is read first and decides how many FilterAction values List builds from the
         * following bytes.
         */
        override fun createFromParcel(parcel: Parcel): SubFilterFooter {
            return SubFilterFooter(
                List(parcel.readInt()) { FilterAction.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<SubFilterFooter?> {
            return arrayOfNulls(size)
        }
    }
}
