/*
 * SideLabel is a parcelable label with an optional color and Action. Its nested Action is written
 * inline after a presence flag, in the same style Properties uses.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SideLabel(val label: String, val color: String? = null, val action: Action? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(color)
        // The label and color are written without flags because writeString handles null. Action
        // gets 0 when absent, or 1 followed by its own fields.
        val action = this.action
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SideLabel> = SideLabelCreator()
    }
}
