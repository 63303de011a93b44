/*
 * Pairs a processor with a single key index, carries Gson names for JSON, and travels between
 * Android components as a Parcelable.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.data.Processor

data class ProcessorPinKey(
    @SerializedName("processor")
    val processor: Processor,
    @SerializedName("index")
    val index: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The processor is stored by its name and rebuilt with Processor.valueOf in the
            // creator, so a name that valueOf does not accept makes reading fail.
            writeString(processor.name)
            writeInt(index)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProcessorPinKey> = ProcessorPinKeyCreator()
    }

    class ProcessorPinKeyCreator : Parcelable.Creator<ProcessorPinKey> {
        override fun createFromParcel(parcel: Parcel): ProcessorPinKey {
            // Reads the name and then the index, the same order writeToParcel uses.
            return ProcessorPinKey(
                Processor.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProcessorPinKey?> {
            return arrayOfNulls(size)
        }
    }
}
