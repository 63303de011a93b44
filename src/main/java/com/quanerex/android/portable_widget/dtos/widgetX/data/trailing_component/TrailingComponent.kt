/*
 * Holds a trailing component's type string and its optional data, action and accessibility
 * objects, and carries them through an Android Parcel. writeToParcel writes the type first, then
 * each nested object behind an int flag. CREATOR reads the same values back in the same order, so
 * both methods must change together.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.trailing_component

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.Accessibility
import com.quanerex.android.portable_widget.dtos.widgetX.data.action.ActionData

@Model
data class TrailingComponent(
    val type: String? = null,
    val data: TrailingComponentData? = null,
    val action: ActionData? = null,
    val accessibility: Accessibility? = null
) : Parcelable {
    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Each nullable nested object is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object writes its fields straight into this parcel, so the next flag
            // lines up only if its creator reads back exactly what it wrote here.
            data.writeToParcel(dest, flags)
        }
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrailingComponent> = object : Parcelable.Creator<TrailingComponent> {
            override fun createFromParcel(parcel: Parcel): TrailingComponent = TrailingComponent(
                parcel.readString(),
                if (parcel.readInt() == 0) null else TrailingComponentData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ActionData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Accessibility.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<TrailingComponent?> = arrayOfNulls(size)
        }
    }
}
