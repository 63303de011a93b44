/*
 * Bundles what a money transfer needs so it can move as a Parcelable or through Java
 * serialization: amount, reason, collector, attestation token and flow flags. writeToParcel and
 * createFromParcel must go through the fields in exactly the same order. The collector and each
 * nullable Boolean are written as an int presence marker followed by their value. getIdentifierKey
 * builds one string from the collector id, the amount and the reason.
 */
package com.mercadopago.android.multiplayer.commons.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

@Suppress("ParcelCreator")
class SendMoneyData(
    val transactionAmount: BigDecimal?,
    val reason: String?,
    val collector: User?,
    val attestationToken: String?,
    val isAuthorizedPayment: Boolean? = false,
    val inputType: String? = "",
    val inputData: String? = "",
    val discoveryInteractionScreenCause: String? = null,
    val useIdempotencyKeyPx: Boolean? = false
) : Parcelable, Serializable {

    companion object CREATOR : Parcelable.Creator<SendMoneyData> {
        private const val serialVersionUID = -1054851983005252683L

        /**
         * The arguments are read in the order writeToParcel writes them. Reordering either side
         * would shift every later field.
         */
        override fun createFromParcel(parcel: Parcel) = SendMoneyData(
            parcel.readSerializable() as BigDecimal?,
            parcel.readString(),
            if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SendMoneyData?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The BigDecimal goes in as a Serializable, and createFromParcel casts it back.
        parcel.writeSerializable(transactionAmount)
        parcel.writeString(reason)
        if (collector == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            collector.writeToParcel(parcel, flags)
        }

        parcel.writeString(attestationToken)
        if (isAuthorizedPayment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAuthorizedPayment) 1 else 0)
        }
        parcel.writeString(inputType)
        parcel.writeString(inputData)
        parcel.writeString(discoveryInteractionScreenCause)
        if (useIdempotencyKeyPx == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (useIdempotencyKeyPx) 1 else 0)
        }
    }

    /**
     * For example, collector id "12", amount 100.50 and reason "lunch" give "12100.50lunch". A
     * null amount or reason adds the text "null", and a missing collector adds nothing.
     */
    fun getIdentifierKey(): String {
        val collectorId = collector?.id.orEmpty()
        return "$collectorId$transactionAmount$reason"
    }

    override fun describeContents() = 0
}
