/*
 * Pairs a TypeResource with a string id and makes it Parcelable by hand: writeToParcel writes the
 * enum name and then the id, and CREATOR reads them back in that same order.
 */
package com.quanerex.android.mobile_permissions.permissions.models

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource

@Model
data class Resource(
    val type: TypeResource,
    val id: String
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written by name, so reading depends on the enum constant names rather than their
        // ordinals.
        dest.writeString(type.name)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource {
                // valueOf throws on a name that is not a TypeResource constant, and !! throws if
                // either string is null.
                return Resource(TypeResource.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Resource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
