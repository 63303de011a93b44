/*
 * Parcelable model for a tooltip with four optional strings, written to and read from a Parcel in
 * one fixed order: id, text, sectionId, componentId.
 */
package com.quanerex.android.wallet.home.tooltip.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Tooltip(
    val id: String? = null,
    val text: String? = null,
    val sectionId: String? = null,
    val componentId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(text)
            writeString(sectionId)
            writeString(componentId)
        }
    }

    /**
     * A tooltip counts as usable only when id and text are set and at least one anchor is present;
     * for example id, text and only componentId passes.
     */
    fun isValid(): Boolean =
        id != null && (sectionId != null || componentId != null) && text != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tooltip> = TooltipCreator()
    }

    class TooltipCreator : Parcelable.Creator<Tooltip> {
        /**
         * Reads must follow the same order as writeToParcel, or values land in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): Tooltip {
            return Tooltip(
                id = parcel.readString(),
                text = parcel.readString(),
                sectionId = parcel.readString(),
                componentId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tooltip?> = arrayOfNulls(size)
    }
}
