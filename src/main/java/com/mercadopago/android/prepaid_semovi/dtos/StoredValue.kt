/*
 * Holds four optional balance figures for a stored-value record, with JSON keys mapped by Gson,
 * and moves them through a Parcel. Each field is written as a 0/1 presence int, followed by its
 * value when present. CREATOR reads those pairs back in declaration order, so writeToParcel and
 * CREATOR must be changed together.
 */
package com.mercadopago.android.prepaid_semovi.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StoredValue(
    @SerializedName("CurrentBalance") val currentBalance: Int? = null,
    @SerializedName("LoadBalance") val loadBalance: Int? = null,
    @SerializedName("LoadAmount") val loadAmount: Int? = null,
    @SerializedName("LoadSamId") val loadSamId: Long? = null
) : Parcelable {
    /**
     * Prints every field, nulls included, as name=value pairs inside StoredValue(...).
     */
    override fun toString(): String {
        return buildString {
            append("StoredValue(")
            append("currentBalance=$currentBalance, ")
            append("loadBalance=$loadBalance, ")
            append("loadAmount=$loadAmount, ")
            append("loadSamId=$loadSamId)")
        }
    }

    override fun describeContents() = 0

    /**
     * For example, currentBalance = 500 with the other fields null writes the ints 1, 500, 0, 0,
     * 0: five slots rather than eight, because absent fields write no value slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (currentBalance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentBalance)
            }
            if (loadBalance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(loadBalance)
            }
            if (loadAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(loadAmount)
            }
            if (loadSamId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Unlike the three Int fields, the id is written as a long, so the reader must use
                // readLong for this slot.
                writeLong(loadSamId)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoredValue> = object : Parcelable.Creator<StoredValue> {
            override fun createFromParcel(parcel: Parcel): StoredValue {
                return with(parcel) {
                    StoredValue(
                        currentBalance = if (readInt() == 0) null else readInt(),
                        loadBalance = if (readInt() == 0) null else readInt(),
                        loadAmount = if (readInt() == 0) null else readInt(),
                        loadSamId = if (readInt() == 0) null else readLong()
                    )
                }
            }

            override fun newArray(size: Int) = arrayOfNulls<StoredValue>(size)
        }
    }
}
