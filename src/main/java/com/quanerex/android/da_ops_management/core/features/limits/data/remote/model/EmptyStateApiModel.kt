/*
 * Holds the empty-state content of a limits screen (an image string, a title, a description and a
 * button) and lets Android pass it between components through a Parcel. The hand-written
 * writeToParcel and CREATOR must agree on field order and on the presence flags, because a Parcel
 * stores values in sequence with no field names.
 */
package com.quanerex.android.da_ops_management.core.features.limits.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.quanerex.android.da_ops_management.core.common.data.remote.model.ButtonApiModel
import com.quanerex.android.da_ops_management.core.common.data.remote.model.TextApiModel

@Keep
data class EmptyStateApiModel(
    val image: String?,
    val title: TextApiModel?,
    val description: TextApiModel?,
    val button: ButtonApiModel?
) : Parcelable {

    /**
     * The image string is written directly because writeString accepts null. Each nested model is
     * preceded by a flag: 0 means null and nothing follows, 1 means the child's own parcel data
     * follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmptyStateApiModel> {
        /**
         * Reads fields in the same order they were written. The button check tests != 0 rather
         * than == 0 with the branches swapped, which gives the same result: a flag of 1 builds a
         * ButtonApiModel and a flag of 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel): EmptyStateApiModel = EmptyStateApiModel(
            parcel.readString(),
            if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else TextApiModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) ButtonApiModel.CREATOR.createFromParcel(parcel) else null
        )
        override fun newArray(size: Int): Array<EmptyStateApiModel?> = arrayOfNulls(size)
    }
}
