/*
 * Models a second selector with a default value, label, title and a map of options, and makes it
 * Parcelable so it can pass between Android components. Serialization writes three strings, an
 * entry count and then alternating keys and values. SecondComboCreator must read them back in
 * exactly that order.
 */
package com.quanerex.android.personvalidation.documentationnumber.domain

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVSecondCombo(
    val defaultValue: String = "",
    val label: String = "",
    val title: String = "",
    val values: Map<String, String> = emptyMap(),
) : Parcelable {
    object SecondComboCreator : Parcelable.Creator<PVSecondCombo> {
        override fun createFromParcel(parcel: Parcel): PVSecondCombo = with(parcel) {
            val defaultValue = readString()!!
            val label = readString()!!
            val title = readString()!!
            // Tells the loop how many key/value pairs follow. A count of 0 yields an empty map,
            // and nothing more is read.
            val valuesCount = readInt()

            // Entries are stored as read, without null checks
            @Suppress("UNCHECKED_CAST")
            val values = LinkedHashMap<String?, String?>(valuesCount).apply {
                (0 until valuesCount).forEach {
                    val key = readString()
                    val value = readString()
                    // If a key repeats, put keeps the later value, and LinkedHashMap leaves that
                    // key at the position where it was first inserted.
                    put(key, value)
                }
            } as Map<String, String>

            PVSecondCombo(
                defaultValue = defaultValue,
                label = label,
                title = title,
                values = values
            )
        }

        override fun newArray(size: Int): Array<PVSecondCombo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SecondComboCreator
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(defaultValue)
        writeString(label)
        writeString(title)
        writeInt(values.size)
        with(values) {
            forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }
}
