/*
 * Parcelable header model with the same fields as the dto header. The plain fields are written in
 * declaration order, followed by the event data map, and CREATOR reads them back in that same
 * order.
 */
package com.quanerex.android.seller_home_section.seller_metrics.model

import android.os.Parcel
import android.os.Parcelable

data class Header(
    val id: String,
    val icon: String,
    val title: String,
    val link: String?,
    val eventData: Map<String, Any>
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(id)
            writeString(icon)
            writeString(title)
            // The link may be null, so createFromParcel reads it without a non-null assertion.
            writeString(link)
            // The map is written as its size followed by key/value pairs.
            writeInt(eventData.size)
            eventData.forEach {
                writeString(it.key)
                // writeValue tags each value with its type so readValue can rebuild it; a value of
                // a type Parcel cannot write makes it throw.
                writeValue(it.value)
            }
        }

    companion object CREATOR : Parcelable.Creator<Header> {
        override fun createFromParcel(parcel: Parcel): Header {
            val id = parcel.readString()!!
            val icon = parcel.readString()!!
            val title = parcel.readString()!!
            val link = parcel.readString()
            val size = parcel.readInt()
            // The LinkedHashMap keeps the written key order; for example, a stored size of 3 makes
            // the loop read exactly three key/value pairs.
            val eventData = LinkedHashMap<String, Any>(size)
            repeat(size) {
                eventData[parcel.readString()!!] = parcel.readValue(Header::class.java.classLoader)!!
            }
            return Header(id, icon, title, link, eventData)
        }

        override fun newArray(size: Int): Array<Header?> {
            return arrayOfNulls(size)
        }
    }
}
