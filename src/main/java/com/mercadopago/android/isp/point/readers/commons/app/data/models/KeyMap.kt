/*
 * Holds a data key index and a list of PIN key mappings. Gson fills them from hyphenated JSON
 * names, and the class can also move between Android components as a Parcelable. writeToParcel and
 * CREATOR must keep the same field order: the index, then the count, then each entry.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KeyMap(
    @SerializedName("data-key-index") val dataKeyIndex: Int = 0,
    @SerializedName("pin-key-mappings") val pinKeyMappings: @JvmSuppressWildcards List<Any> = emptyList()
) : Serializable, Parcelable {
    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<KeyMap> = object : Parcelable.Creator<KeyMap> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): KeyMap {
                // This read order must mirror writeToParcel exactly.
                val dataKeyIndex = parcel.readInt()
                val size = parcel.readInt()
                // Mappings are written as a size followed by one serializable per entry
                val pinKeyMappings = ArrayList<Any?>(size)
                var index = 0
                while (index != size) {
                    pinKeyMappings.add(parcel.readSerializable())
                    index++
                }
                // This unchecked cast is the one the Suppress annotation on this method covers.
                return KeyMap(dataKeyIndex, pinKeyMappings as List<Any>)
            }

            override fun newArray(size: Int) = arrayOfNulls<KeyMap>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dataKeyIndex)
        dest.writeInt(pinKeyMappings.size)
        for (mapping in pinKeyMappings) {
            // Every entry must implement Serializable, or this cast throws ClassCastException.
            dest.writeSerializable(mapping as Serializable)
        }
    }
}
