/*
 * Parcelable data model of an action with an id and an optional list of Properties, where
 * createFromParcel reads fields in exactly the order writeToParcel writes them.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Action(val id: String?, val properties: List<Properties>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A single int 0 stands for a null list, so null and empty stay distinct: an empty list
        // writes 1 and then size 0.
        if (properties == null) {
            dest.writeInt(0)
        } else {
            // Non-null marker, then the size, then each element
            dest.writeInt(1)
            dest.writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(parcel: Parcel): Action {
            val id = parcel.readString()
            val properties = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Properties>(size)
                // Elements are rebuilt in write order through Properties.CREATOR, which must read
                // back exactly what each Properties.writeToParcel wrote so that later elements
                // stay aligned.
                repeat(size) { list.add(Properties.CREATOR.createFromParcel(parcel)) }
                list
            }
            return Action(id, properties)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }
}
