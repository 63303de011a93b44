/*
 * Holds a reauthentication payment request that Gson can build from snake_case JSON keys, and that
 * Android can move between components either as a Parcel or through Java serialization.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. The
 * nullable amount, list and map are each preceded by a 1/0 presence flag, and the two collections
 * also by an element count. Each payment method is delegated to ReauthPaymentMethod's own writer
 * and reader. equals and hashCode are hand-written over all nine fields, so both change together
 * when a field is added.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.LinkedHashMap

data class ReauthPaymentExperience(
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("session_id") val sessionId: String?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("payment_methods") val paymentMethods: ArrayList<ReauthPaymentMethod>?,
    @SerializedName("collector_id") val collectorId: String?,
    @SerializedName("operation_type") val operationType: String?,
    @SerializedName("raw_data") val rawData: Map<String, String>?,
    @SerializedName("transaction_intent_id") val transactionIntentId: String?,
    @SerializedName("setup_intent_id") val setupIntentId: String?,
) : Parcelable, Serializable {

    /**
     * A Parcel stores no field names, so every write here must be mirrored by a read at the same
     * position in createFromParcel; one mismatch shifts every later read. Strings need no flag
     * because writeString encodes null itself.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 1 followed by the double, or 0 alone, keeps null distinct from 0.0 after a
        // round trip.
        if (totalAmount != null) {
            dest.writeInt(1)
            dest.writeDouble(totalAmount)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(sessionId)
        dest.writeString(productId)
        // Two methods write 1, 2, then id, type and amount twice. A null list writes only 0, while
        // an empty list writes 1, 0 and is read back as an empty list, not null.
        if (paymentMethods != null) {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            for (item in paymentMethods) {
                item.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(collectorId)
        dest.writeString(operationType)
        // Entries are written as key then value, in the map's iteration order, after the flag and
        // the count.
        if (rawData != null) {
            dest.writeInt(1)
            dest.writeInt(rawData.size)
            for ((key, value) in rawData) {
                dest.writeString(key)
                dest.writeString(value)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(transactionIntentId)
        dest.writeString(setupIntentId)
    }

    override fun describeContents(): Int = 0

    /**
     * Nested methods and map entries are rendered through their own toString.
     */
    override fun toString(): String = "ReauthPaymentExperience(" +
        "totalAmount=$totalAmount" +
        ", sessionId=$sessionId" +
        ", productId=$productId" +
        ", paymentMethods=$paymentMethods" +
        ", collectorId=$collectorId" +
        ", operationType=$operationType" +
        ", rawData=$rawData" +
        ", transactionIntentId=$transactionIntentId" +
        ", setupIntentId=$setupIntentId" +
        ")"

    companion object CREATOR : Parcelable.Creator<ReauthPaymentExperience> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReauthPaymentExperience {
            val totalAmount: Double?
            if (parcel.readInt() != 0) {
                totalAmount = parcel.readDouble()
            } else {
                totalAmount = null
            }
            val sessionId = parcel.readString()
            val productId = parcel.readString()
            val paymentMethods: ArrayList<ReauthPaymentMethod>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Pre-sized to the written count; each element comes from
                // ReauthPaymentMethod.CREATOR, which consumes exactly the three values its writer
                // produced.
                paymentMethods = ArrayList(size)
                var index = 0
                while (index != size) {
                    paymentMethods.add(ReauthPaymentMethod.CREATOR.createFromParcel(parcel))
                    index++
                }
            } else {
                paymentMethods = null
            }
            val collectorId = parcel.readString()
            val operationType = parcel.readString()
            val rawData: Map<String, String>?
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Entries are stored as read from the parcel, without null checks
                val map = LinkedHashMap<String?, String?>(size)
                var index = 0
                // A count of 0 skips the loop and yields an empty map. The LinkedHashMap keeps the
                // pairs in the order they were written.
                while (index != size) {
                    val entryKey = parcel.readString()
                    val entryValue = parcel.readString()
                    // A repeated key overwrites the earlier value, so the map can end up smaller
                    // than the count.
                    map[entryKey] = entryValue
                    index++
                }
                rawData = map as Map<String, String>
            } else {
                rawData = null
            }
            val transactionIntentId = parcel.readString()
            val setupIntentId = parcel.readString()
            return ReauthPaymentExperience(
                totalAmount,
                sessionId,
                productId,
                paymentMethods,
                collectorId,
                operationType,
                rawData,
                transactionIntentId,
                setupIntentId,
            )
        }

        override fun newArray(size: Int): Array<ReauthPaymentExperience?> = arrayOfNulls(size)
    }

    /**
     * Fields are folded in declaration order with the factor 31, and null fields add 0; for
     * example, all fields null gives 0. It uses the same nine fields as equals, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var totalAmountValue = 0
        if (totalAmount != null) {
            totalAmountValue = totalAmount.hashCode()
        }
        val sessionIdValue = totalAmountValue * 31 + (sessionId?.hashCode() ?: 0)
        val productIdValue = sessionIdValue * 31 + (productId?.hashCode() ?: 0)
        val paymentMethodsValue = productIdValue * 31 + (paymentMethods?.hashCode() ?: 0)
        val collectorIdValue = paymentMethodsValue * 31 + (collectorId?.hashCode() ?: 0)
        val operationTypeValue = collectorIdValue * 31 + (operationType?.hashCode() ?: 0)
        val rawDataValue = operationTypeValue * 31 + (rawData?.hashCode() ?: 0)
        val transactionIntentIdValue = rawDataValue * 31 + (transactionIntentId?.hashCode() ?: 0)

        return transactionIntentIdValue * 31 + (setupIntentId?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReauthPaymentExperience) return false

        // Compared as objects so that Double.equals semantics apply
        if (totalAmount as Any? != other.totalAmount) return false

        if (sessionId != other.sessionId) return false

        if (productId != other.productId) return false

        // List equality compares element by element in order, using ReauthPaymentMethod.equals.
        if (paymentMethods != other.paymentMethods) return false

        if (collectorId != other.collectorId) return false

        if (operationType != other.operationType) return false

        // Map equality ignores entry order, so two maps with the same pairs in a different order
        // are equal.
        if (rawData != other.rawData) return false

        if (transactionIntentId != other.transactionIntentId) return false

        if (setupIntentId != other.setupIntentId) return false

        return true
    }
}
