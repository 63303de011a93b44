/*
 * Parcelable wrapper around an optional list of Components, written as a presence marker, a size
 * and each component in turn, and read back the same way.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ComponentList(val components: List<Component>? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0, while an empty list writes 1 and size 0, so the reader can tell the
        // two apart.
        if (components == null) {
            dest.writeInt(0)
        } else {
            // Non-null marker, then the size, then each element
            dest.writeInt(1)
            dest.writeInt(components.size)
            for (component in components) {
                component.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ComponentList> {
        override fun createFromParcel(parcel: Parcel): ComponentList {
            val components = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Component>(size)
                // Each Component is read with Component.CREATOR in list order, matching the loop
                // in writeToParcel.
                repeat(size) { list.add(Component.CREATOR.createFromParcel(parcel)) }
                list
            }
            return ComponentList(components)
        }

        override fun newArray(size: Int): Array<ComponentList?> {
            return arrayOfNulls(size)
        }
    }
}
