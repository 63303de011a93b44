/*
 * Holds an id, an optional parameter map and an optional padding flag. Each optional field is
 * written to a Parcel behind an int presence marker, so a null value comes back as null.
 * createFromParcel reads the markers in the same order and rebuilds the map as a LinkedHashMap,
 * which keeps the written key order.
 */
package com.quanerex.android.credits.expressmoney.model.entities.components

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.fluxclient.model.entities.components.ComponentUiType
import java.util.LinkedHashMap

@Model
@ComponentUiType(uiType = "real_estate_component")
data class RealEstateComponent(
    val id: String,
    val params: Map<String, Any>? = null,
    val withPadding: Boolean? = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        // For example, params {"a" to 5} with withPadding true writes 1, 1, "a", 5, 1, 1 after the
        // id. A null map and a null flag write only 0, 0.
        if (params == null) {
            writeInt(0)
        } else {
            // Presence flag, size, then key/value pairs
            writeInt(1)
            writeInt(params.size)
            for ((key, value) in params) {
                writeString(key)
                // writeValue stores a type tag with each value, so every value has to be a type
                // that Parcel.writeValue supports.
                writeValue(value)
            }
        }
        if (withPadding == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (withPadding) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RealEstateComponent> {

        override fun createFromParcel(parcel: Parcel) = parcel.run {
            RealEstateComponent(
                readString()!!,
                if (readInt() != 0) {
                    val size = readInt()
                    val map = LinkedHashMap<String?, Any?>(size)
                    repeat(size) {
                        // readValue uses this class's class loader to resolve any Parcelable or
                        // Serializable values.
                        map[readString()] = readValue(RealEstateComponent::class.java.classLoader)
                    }
                    @Suppress("UNCHECKED_CAST")
                    (map as Map<String, Any>)
                } else null,
                if (readInt() != 0)
                    readInt() != 0
                else null
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RealEstateComponent>(size)
    }
}
