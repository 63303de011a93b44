/*
 * Describes a menu's action, properties, type and hidden and visible flags, written to a Parcel
 * field by field. MenuCreator reads it back through CREATOR.
 */
package com.quanerex.android.portable_widget.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Menu(
    val action: Action? = null,
    val properties: Properties? = null,
    @SerializedName("is_hidden") val isHidden: Boolean = false,
    val type: String = MenuType.DEFAULT_TYPE,
    val isVisible: Boolean = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // An absent object writes only a 0 flag, so a reader must check that flag before reading
        // nested fields.
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        if (properties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            properties.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeString(type)
        // isVisible has no SerializedName, so Gson matches it by its field name.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Menu> = MenuCreator()
    }
}
