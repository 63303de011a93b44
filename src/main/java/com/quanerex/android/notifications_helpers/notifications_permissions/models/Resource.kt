/*
 * Pairs a type with an id and makes them parcelable, writing the type's name and then the id as
 * strings.
 */
package com.quanerex.android.notifications_helpers.notifications_permissions.models

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.notifications_helpers.notifications_permissions.utils.TypeResource

data class Resource(
    val type: TypeResource,
    val id: String

): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The creator must read the fields back in this same order.
        parcel.writeString(type.name)
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resource> = ResourceCreator()
    }
}
