/*
 * Carries a map of display strings keyed by text id and parcels it as an entry count followed by
 * alternating key and value strings. The reader rebuilds a LinkedHashMap, so entries keep the
 * order in which they were written.
 */
package com.mercadopago.android.moneyout.features.tecban.selectamount.model.dto

import android.os.Parcel
import android.os.Parcelable

data class TextsDto(val texts: Map<String, String>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(texts.size)
            texts.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<TextsDto> = object : Parcelable.Creator<TextsDto> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The entry count is written first, followed by key/value pairs
                val count = readInt()
                TextsDto(LinkedHashMap<String, String>(count)
                        .apply { (count downTo 1).forEach { _ -> this[readString()] = parcel.readString() } })
            }

            override fun newArray(size: Int): Array<TextsDto?> = arrayOfNulls(size)
        }
    }
}
