/*
 * Carries a redirect URL, a user-input attribute name and an optional string-to-string parameter
 * map through an Android Parcel. writeToParcel writes the two strings and then the map. CREATOR
 * reads in exactly the same order, so any new field must be added at the same position on both
 * sides.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RedirectNode(
    val url: String?,
    val userInputAttribute: String?,
    val userInputParameters: Map<String, String>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(userInputAttribute)
        // A null map is written as a single 0. An empty map is written as 1 followed by a count of
        // 0, so it comes back empty rather than null.
        if (userInputParameters == null) {
            dest.writeInt(0)
        } else {
            // presence flag, then entry count, then key/value pairs
            dest.writeInt(1)
            dest.writeInt(userInputParameters.size)
            for ((key, value) in userInputParameters) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectNode> = object : Parcelable.Creator<RedirectNode> {
            override fun createFromParcel(parcel: Parcel): RedirectNode {
                val url = parcel.readString()
                val userInputAttribute = parcel.readString()
                // LinkedHashMap keeps the entries in the order they were read, which is the order
                // the writer iterated them in.
                val userInputParameters: LinkedHashMap<String, String>?
                if (parcel.readInt() == 0) {
                    userInputParameters = null
                } else {
                    val size = parcel.readInt()
                    userInputParameters = LinkedHashMap(size)
                    var i = 0
                    // Reads exactly size pairs. With size 2 it consumes four strings: key, value,
                    // key, value.
                    while (i != size) {
                        // The key is read before the value, matching writeToParcel. A null string
                        // here throws at the non-null assertion.
                        userInputParameters[parcel.readString()!!] = parcel.readString()!!
                        i++
                    }
                }
                return RedirectNode(url, userInputAttribute, userInputParameters)
            }

            override fun newArray(size: Int): Array<RedirectNode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
