/*
 * Holds a tracking path and a map of extra data, and writes them into a Parcel and reads them
 * back. The map is written as an entry count followed by key/value pairs, and Creator reads them
 * back in the same order.
 */
package com.mercadopago.android.px.model

import android.os.Parcel
import android.os.Parcelable

data class ShareReceiptEvent(val path: String, val data: Map<String, Any>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        // Entry count first, then each key followed by its value
        dest.writeInt(data.size)
        data.entries.forEach {
            dest.writeString(it.key)
            // writeValue adds a type tag so readValue can rebuild the value later.
            dest.writeValue(it.value)
        }
    }

    class Creator : Parcelable.Creator<ShareReceiptEvent> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShareReceiptEvent {
            return ShareReceiptEvent(
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    val map = LinkedHashMap<String?, Any?>(size)
                    repeat(size) {
                        // The class loader lets readValue rebuild Parcelable values stored in the
                        // map.
                        map[parcel.readString()] = parcel.readValue(ShareReceiptEvent::class.java.classLoader)
                    }
                    // The cast is not checked at runtime, so the entries are returned exactly as
                    // read.
                    map as Map<String, Any>
                }
            )
        }

        override fun newArray(size: Int): Array<ShareReceiptEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareReceiptEvent> = Creator()
    }
}
