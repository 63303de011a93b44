/*
 * Defines a parcelable installment option that holds rates, allowed amount limits, labels, a
 * status and optional consumer-credit conditions. writeToParcel writes the fields in a fixed
 * order, and InstallmentsCreator reads them back in that same order, so any change to one must be
 * mirrored in the other. BigDecimal values travel through Java serialization, and the nullable
 * nested conditions are preceded by an int presence flag.
 */
package com.quanerex.android.px.pmselector.core.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Installments(
    val id: Int,
    val reducedTea: BigDecimal?,
    val reducedCft: BigDecimal?,
    val rate: BigDecimal,
    val fullCft: BigDecimal?,
    val discountRate: BigDecimal,
    val minAllowedAmount: BigDecimal,
    val labels: List<String>,
    val rateCollector: List<String>,
    val maxAllowedAmount: BigDecimal,
    val installments: BigDecimal,
    val status: InstallmentStatus,
    val totalAmount: BigDecimal?,
    val installmentAmount: BigDecimal?,
    val consumerCredits: ConsumerCreditsConditions?,
    val iofAmount: BigDecimal?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(reducedTea)
        parcel.writeSerializable(reducedCft)
        parcel.writeSerializable(rate)
        parcel.writeSerializable(fullCft)
        parcel.writeSerializable(discountRate)
        parcel.writeSerializable(minAllowedAmount)
        parcel.writeStringList(labels)
        parcel.writeStringList(rateCollector)
        parcel.writeSerializable(maxAllowedAmount)
        parcel.writeSerializable(installments)
        // Status is non-null, so it writes its own fields inline with no presence flag, and the
        // reader calls InstallmentStatus.CREATOR at the same position.
        status.writeToParcel(parcel, flags)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(installmentAmount)
        // A 0 flag means nothing follows for this field; a 1 means the conditions' own fields
        // follow and must be read by its CREATOR.
        if (consumerCredits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            consumerCredits.writeToParcel(parcel, flags)
        }
        // Written after the consumer-credit block, so the reader must consume the flag and any
        // nested data before it can reach this value.
        parcel.writeSerializable(iofAmount)
    }

    class InstallmentsCreator : Parcelable.Creator<Installments> {
        /**
         * Argument order matches the write order; a null read into a non-null BigDecimal or list
         * cast throws, so a stream from a mismatched writer fails here.
         */
        override fun createFromParcel(parcel: Parcel): Installments = Installments(
            id = parcel.readInt(),
            reducedTea = parcel.readSerializable() as BigDecimal?,
            reducedCft = parcel.readSerializable() as BigDecimal?,
            rate = parcel.readSerializable() as BigDecimal,
            fullCft = parcel.readSerializable() as BigDecimal?,
            discountRate = parcel.readSerializable() as BigDecimal,
            minAllowedAmount = parcel.readSerializable() as BigDecimal,
            labels = parcel.createStringArrayList() as List<String>,
            rateCollector = parcel.createStringArrayList() as List<String>,
            maxAllowedAmount = parcel.readSerializable() as BigDecimal,
            installments = parcel.readSerializable() as BigDecimal,
            status = InstallmentStatus.CREATOR.createFromParcel(parcel),
            totalAmount = parcel.readSerializable() as BigDecimal?,
            installmentAmount = parcel.readSerializable() as BigDecimal?,
            consumerCredits = if (parcel.readInt() == 0) {
                null
            } else {
                ConsumerCreditsConditions.CREATOR.createFromParcel(parcel)
            },
            iofAmount = parcel.readSerializable() as BigDecimal?
        )

        override fun newArray(size: Int): Array<Installments?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Installments> = InstallmentsCreator()
    }
}
