/*
 * Holds a notification panel's two optional type strings, a required hierarchy, and optional lists
 * of content and buttons, and lets Android save or rebuild it through a Parcel. writeToParcel and
 * the private Parcel constructor must match field for field. The order is three strings, then a
 * 0/1 presence flag for each list, followed by its size and elements when the flag is 1. CREATOR
 * is the platform's entry point for rebuilding, and readParcelableList reads the elements of both
 * lists.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class NotificationPanel(
    val type: String?,
    val alternativeType: String?,
    val hierarchy: String,
    val content: ArrayList<Content>?,
    val buttons: ArrayList<Button>?,
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes. Each readInt here takes the presence flag
     * before any list data. Because hierarchy is asserted non-null, a parcel carrying null in that
     * slot throws on read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else readParcelableList<Content>(parcel),
        if (parcel.readInt() == 0) null else readParcelableList<Button>(parcel)
    )

    override fun toString(): String {
        return "NotificationPanel(type=$type, alternativeType=$alternativeType, hierarchy=$hierarchy, content=$content, buttons=$buttons)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(alternativeType)
        parcel.writeString(hierarchy)
        // Each list is written as a presence flag, its size and then every element.
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(content.size)
            for (item in content) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (buttons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buttons.size)
            for (item in buttons) {
                parcel.writeParcelable(item, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationPanel> {
            override fun createFromParcel(parcel: Parcel): NotificationPanel {
                return NotificationPanel(parcel)
            }

            override fun newArray(size: Int): Array<NotificationPanel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the size first, then that many elements. For example, a 2 followed by two Content
         * entries yields a two-element list. Element classes are resolved with this class's class
         * loader, and each result is cast unchecked to T.
         */
        private fun <T : Parcelable> readParcelableList(parcel: Parcel): ArrayList<T> {
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (index in 0 until size) {
                @Suppress("UNCHECKED_CAST")
                list.add(parcel.readParcelable<T>(NotificationPanel::class.java.classLoader) as T)
            }
            return list
        }
    }
}
