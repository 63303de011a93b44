/*
 * Holds a combo's default value, label, title and a map of choices, and makes it Parcelable.
 * writeToParcel writes three strings, then the entry count, then each key and value in turn.
 * FirstComboCreator reads that same sequence, so the order and the count prefix must stay in step
 * on both sides.
 */
package com.quanerex.android.personvalidation.documentationnumber.domain

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PVFirstCombo(
    val defaultValue: String = "",
    val label: String = "",
    val title: String = "",
    val values: Map<String, String> = emptyMap(),
) : Parcelable {
    object FirstComboCreator : Parcelable.Creator<PVFirstCombo> {
        override fun createFromParcel(parcel: Parcel): PVFirstCombo = with(parcel) {
            val defaultValue = readString()!!
            val label = readString()!!
            val title = readString()!!
            // The count written by writeToParcel sizes the map and bounds the loop. With a count
            // of 2, four strings follow: key, value, key, value.
            val valuesCount = readInt()

            // Entries are stored as read, without null checks
            @Suppress("UNCHECKED_CAST")
            val documentTypes = LinkedHashMap<String?, String?>(valuesCount).apply {
                (0 until valuesCount).forEach {
                    val key = readString()
                    val value = readString()
                    put(key, value)
                }
            } as Map<String, String>

            PVFirstCombo(
                defaultValue = defaultValue,
                label = label,
                title = title,
                values = documentTypes
            )
        }

        override fun newArray(size: Int): Array<PVFirstCombo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = FirstComboCreator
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
