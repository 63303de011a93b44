/*
 * Holds an id and a string value, both empty by default, and writes them into a Parcel as two
 * strings with the id first.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ComponentValue (val id: String? = "", val value: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
    }

    /**
     * A Parcelable.Creator instance for ComponentValue
     */
    companion object {
        /**
         * Android looks up this static field by name, and its reader must take the id before the
         * value.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentValue> = ComponentValueCreator()
    }
}
