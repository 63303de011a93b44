/*
 * Holds the withdraw data for a reauthorization, with JSON keys mapped through the SerializedName
 * annotations, and it can be passed around as either Serializable or Parcelable. writeToParcel and
 * createFromParcel must handle fields in exactly the same order, because a Parcel is read back by
 * position and carries no field names.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReauthWithdraw(
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("withdraw_id") val withdrawId: String?,
    @SerializedName("raw_data") val rawData: Map<String, String>?,
    @SerializedName("transaction_intentId") val transactionIntentId: String?,
    @SerializedName("setup_intent_id") val setupIntentId: String?,
    @SerializedName("operation_type") val operationType: String?
): Serializable, Parcelable {

    // Nullable amount and map are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (totalAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalAmount)
        }
        dest.writeString(withdrawId)
        if (rawData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The entry count is written before the pairs so the reader knows how many to read; a
            // two-entry map writes 1, 2, k1, v1, k2, v2.
            dest.writeInt(rawData.size)
            for ((key, value) in rawData) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        // writeString accepts null directly, so these strings need no presence flag.
        dest.writeString(transactionIntentId)
        dest.writeString(setupIntentId)
        dest.writeString(operationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReauthWithdraw> {
        override fun createFromParcel(parcel: Parcel): ReauthWithdraw {
            // When the flag is 0, no double is read, which mirrors the write side skipping
            // writeDouble for a null amount.
            val totalAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            val withdrawId = parcel.readString()
            var rawData: Map<String, String>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written, and its type is
                // nullable because readString may return null.
                val map = LinkedHashMap<String?, String?>(size)
                var i = 0
                // The loop runs exactly size times; a size of 0 gives an empty map rather than
                // null.
                while (i != size) {
                    map[parcel.readString()] = parcel.readString()
                    i++
                }
                @Suppress("UNCHECKED_CAST")
                rawData = map as Map<String, String>
            }
            val transactionIntentId = parcel.readString()
            val setupIntentId = parcel.readString()
            val operationType = parcel.readString()
            return ReauthWithdraw(totalAmount, withdrawId, rawData, transactionIntentId, setupIntentId, operationType)
        }

        /**
         * Parcel calls this when it needs an array of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ReauthWithdraw?> {
            return arrayOfNulls(size)
        }
    }
}
