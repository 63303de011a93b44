/*
 * Carries a string-to-string map of texts through a Parcel as a count followed by alternating key
 * and value strings. The CREATOR reads these back into a LinkedHashMap.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

data class TextsDto(
    val texts: Map<String, String>
) : Parcelable {

    override fun toString(): String {
        return "TextsDto(texts=$texts)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(texts.size)
        val iterator: Iterator<Map.Entry<String, String>> = texts.entries.iterator()
        while (iterator.hasNext()) {
            // Entries go out in the map's iteration order with the key before the value, and the
            // reader must take them in that same pairing.
            val (key, value) = iterator.next()
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TextsDto> = object : Parcelable.Creator<TextsDto> {
            override fun createFromParcel(source: Parcel): TextsDto {
                val limit: Int = source.readInt()
                // LinkedHashMap keeps insertion order, so the rebuilt map iterates in the order
                // the entries were written.
                val temporaryMap: MutableMap<String, String> = LinkedHashMap(limit)
                var counter = 0
                while (counter != limit) {
                    // Kotlin evaluates the key's readString before the value's, which matches the
                    // write order, and a repeated key would keep only the later value.
                    temporaryMap[source.readString()!!] = source.readString()!!
                    counter++
                }

                return TextsDto(temporaryMap)
            }

            override fun newArray(size: Int): Array<TextsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
