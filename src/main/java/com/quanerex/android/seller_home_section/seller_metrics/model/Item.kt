/*
 * Item packs one metric entry into a Parcel by writing its fields in a fixed order. The Content
 * payload is written as a nested Parcelable, and eventData as a count followed by key/value pairs.
 * Whatever CREATOR returns must read the fields back in that same order.
 */
package com.quanerex.android.seller_home_section.seller_metrics.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Item<T : Content>(
    val id: String,
    val icon: String?,
    val description: String,
    val content: T,
    val link: String?,
    val enabled: Boolean,
    val eventData: Map<String, Any?>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item<*>> = ItemCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(icon)
            writeString(description)
            writeParcelable(content, flags)
            writeString(link)
            // Parcel has no boolean writer here, so true becomes 1 and false becomes 0.
            writeInt(if (enabled) 1 else 0)
            // The entry count precedes the key/value pairs.
            writeInt(eventData.size)
            eventData.forEach { (key, value) ->
                writeString(key)
                // writeValue tags each value with its type, so mixed Any? values, including null,
                // can share one stream.
                writeValue(value)
            }
        }
    }
}
