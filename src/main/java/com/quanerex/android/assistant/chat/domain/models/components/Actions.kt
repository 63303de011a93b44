/*
 * Holds a group of components with an id, type and orientation, and writes it to an Android
 * Parcel: three strings, then the component list, in a fixed order that any reader must follow.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Actions(
    val id: String? = null,
    val type: String? = null,
    val orientation: String? = null,
    val components: List<Component> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Actions> = ActionsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.type)
        dest.writeString(this.orientation)
        // The list is written as its size followed by each element
        dest.writeInt(components.size)
        // writeParcelable records each element's class with its contents, so the list can mix
        // different Component subclasses.
        dest.apply { components.forEach { writeParcelable(it, flags) } }
    }
}
