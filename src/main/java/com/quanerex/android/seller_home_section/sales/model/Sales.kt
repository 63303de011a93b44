/*
 * Bundles one sales section: its header, content, action, accessibility text and two optional
 * maps, for passing through a Parcel or through Java serialization. The header goes in inline, the
 * content goes in with its class name, and each map goes in as a presence flag, then a size, then
 * its entries. createFromParcel reads everything back in the same order.
 */
package com.quanerex.android.seller_home_section.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Sales(
    val header: Header,
    val content: Content,
    val action: String,
    val accessibility: String,
    val eventData: Map<String, Any?>?,
    val melidataExperiments: Map<String, Any?>?
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        header.writeToParcel(dest, flags)
        // writeParcelable stores the concrete Content class name first, which lets readParcelable
        // pick the CREATOR for Empty, Error or Normal; the header needs no marker because its type
        // is fixed.
        dest.writeParcelable(content, flags)
        dest.writeString(action)
        dest.writeString(accessibility)
        // A nullable map is written as 0 when null, otherwise as 1, its size and its entries.
        if (eventData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eventData.size)
            eventData.forEach {
                dest.writeString(it.key)
                // writeValue tags each value with its type, so only value types that Parcel can
                // write can be stored here; readMap restores them with readValue.
                dest.writeValue(it.value)
            }
        }
        if (melidataExperiments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(melidataExperiments.size)
            melidataExperiments.forEach {
                dest.writeString(it.key)
                dest.writeValue(it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val serialVersionUID = 1L
        @JvmField
        val CREATOR: Parcelable.Creator<Sales> = object : Parcelable.Creator<Sales> {
            override fun createFromParcel(parcel: Parcel): Sales {
                // For example, an eventData map holding one entry "a" to 1 is written as 1, 1,
                // "a", 1. This function reads the flag, a size of 1, then one key and one value; a
                // leading 0 yields null.
                fun readMap(): Map<String, Any?>? {
                    if (parcel.readInt() == 0) return null
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    val map = LinkedHashMap<String, Any?>(size)
                    repeat(size) {
                        map[parcel.readString() ?: ""] = parcel.readValue(Sales::class.java.classLoader)
                    }
                    return map
                }
                return Sales(
                    Header.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(Content::class.java.classLoader) ?: Content.Empty(""),
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    readMap(),
                    readMap()
                )
            }

            override fun newArray(size: Int): Array<Sales?> = arrayOfNulls(size)
        }
    }
}
