/*
 * Represents the "unknown" component type. It carries no data, so its parcel form is a single int
 * that the Creator reads and discards before building a fresh instance.
 */
package com.quanerex.android.fluxclient.model.entities.components.types

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType

@ComponentUiType(uiType = "unknown")
@Model
class Unknown : Parcelable {

    override fun describeContents() = 0

    // No properties: only a marker value is written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<Unknown> {
        override fun createFromParcel(parcel: Parcel): Unknown {
            // Consumes the int written by writeToParcel so the next reader of a shared Parcel
            // starts at the right position.
            parcel.readInt()
            return Unknown()
        }

        override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = Creator()
    }
}
