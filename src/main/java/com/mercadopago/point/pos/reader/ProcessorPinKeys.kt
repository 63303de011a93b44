/*
 * Pairs a processor with a list of key indexes, mapped from JSON by Gson and written to a Parcel
 * as the processor name, a count, then each index. The creator reads that layout back, and KeyMap
 * nests these records inline in its own parcel.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.data.Processor

data class ProcessorPinKeys(
    @SerializedName("processor")
    val processor: Processor,
    @SerializedName("indexes")
    val indexes: List<Int>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(processor.name)
            // Example: indexes [3, 7] are written as 2, 3, 7, and the count tells the reader how
            // many ints follow.
            writeInt(indexes.size)
            indexes.forEach {
                writeInt(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessorPinKeys> = ProcessorPinKeysCreator()
    }

    class ProcessorPinKeysCreator : Parcelable.Creator<ProcessorPinKeys> {

        override fun createFromParcel(parcel: Parcel): ProcessorPinKeys {
            val processor = Processor.valueOf(parcel.readString()!!)
            val indexesCount = parcel.readInt()
            // An empty list writes a count of 0 and reads back as an empty list.
            val indexes = ArrayList<Int>(indexesCount)
            for (index in 0 until indexesCount) {
                indexes.add(parcel.readInt())
            }
            return ProcessorPinKeys(processor, indexes)
        }

        override fun newArray(size: Int): Array<ProcessorPinKeys?> {
            return arrayOfNulls(size)
        }
    }
}
