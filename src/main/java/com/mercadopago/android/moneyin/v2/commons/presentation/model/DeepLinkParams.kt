/*
 * Parcels a deep-link path together with its query parameters, with the map flattened to an entry
 * count followed by alternating keys and values.
 */
package com.mercadopago.android.moneyin.v2.commons.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkParams(
    val path: String,
    val queryParamsMap: Map<String, String>
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(path)
            // entry count first, then each key followed by its value
            writeInt(queryParamsMap.size)
            queryParamsMap.entries.iterator().let{
                while (it.hasNext()) {
                    val element = it.next()
                    writeString(element.key)
                    writeString(element.value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkParams> {
            override fun createFromParcel(parcel: Parcel): DeepLinkParams {
                return DeepLinkParams(
                    parcel.readString()!!,
                    parcel.readInt().let {
                        // A LinkedHashMap sized to the count keeps entries in the order they were
                        // written; for example, count 2 followed by "a","1","b","2" rebuilds {a=1,
                        // b=2} in that order.
                        val map: MutableMap<String, String> = LinkedHashMap(it)
                        var counter = 0
                        // The loop runs exactly count times and reads two strings per entry, so a
                        // count of 0 yields an empty map and reads nothing more.
                        while (counter != it) {
                            map.put(parcel.readString()!!, parcel.readString()!!)
                            counter++
                        }
                        map
                    }
                )
            }

            override fun newArray(size: Int): Array<DeepLinkParams?> {
                return arrayOfNulls(size)
            }
        }
    }
}
