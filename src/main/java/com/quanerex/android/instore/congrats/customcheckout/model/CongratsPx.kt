/*
 * Holds what a payment congratulations screen shows, and turns it into an Android Parcel and back
 * so it can be passed between components. writeToParcel writes the fields in declaration order,
 * using plain strings and ints, Serializable writes or Parcelable writes depending on the field.
 * CongratsPxCreator.createFromParcel reads them back in the same order and with the same kind of
 * call. Any change on one side needs the same change on the other, or every later field is
 * misread. The CREATOR field is the entry point Android uses to rebuild the object.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.buyerqr.dtos.Action
import com.quanerex.android.instore.congrats.customcheckout.model.crossselling.CrossSelling
import com.quanerex.android.instore.congrats.customcheckout.model.discounts.Discounts
import com.quanerex.android.instore.congrats.customcheckout.model.loyalty.LoyaltyRow
import com.quanerex.android.instore.congrats.customcheckout.model.points.Points

@Model
data class CongratsPx(
    val congratsType: String,
    val title: String,
    val imageUrl: String,
    val shouldShowPaymentMethod: Boolean,
    val paymentInfo: PaymentInfo,
    val footerSecondaryAction: Action?,
    val receipt: Receipt?,
    val operationsDetails: List<OperationDetail>?,
    val cashOutDetail: OperationDetail?,
    val importantSection: ImportantSection?,
    val errorDetail: ErrorDetail?,
    val discounts: Discounts?,
    val loyalty: Points?,
    val crossSelling: List<CrossSelling>?,
    val trackData: TrackData,
    val loyaltyRow: LoyaltyRow?,
    val useCongratsSdk: Boolean?
) : Parcelable {

    /**
     * Reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable values and lists are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(congratsType)
        dest.writeString(title)
        dest.writeString(imageUrl)
        // Booleans go out as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (shouldShowPaymentMethod) 1 else 0)
        dest.writeSerializable(paymentInfo)
        dest.writeParcelable(footerSecondaryAction, flags)
        dest.writeSerializable(receipt)
        // The size follows the flag so readList knows how many entries to read: two details write
        // 1, 2, then two serialized entries, and an empty list writes 1, 0 and reads back as empty
        // rather than null.
        operationsDetails?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { op ->
                dest.writeSerializable(op)
            }
        } ?: dest.writeInt(0)
        dest.writeSerializable(cashOutDetail)
        dest.writeParcelable(importantSection, flags)
        errorDetail?.let {
            dest.writeInt(1)
            // ErrorDetail writes its fields inline with no class header, so the reader must call
            // ErrorDetail.CREATOR directly rather than readParcelable.
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeParcelable(discounts, flags)
        dest.writeParcelable(loyalty, flags)
        crossSelling?.let { cs ->
            dest.writeInt(1)
            dest.writeInt(cs.size)
            cs.forEach { cs ->
                dest.writeParcelable(cs, flags)
            }
        } ?: dest.writeInt(0)
        // trackData is non-null, so it has no presence flag and the reader asserts it with !!.
        dest.writeParcelable(trackData, flags)
        loyaltyRow?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // A nullable Boolean takes up to two ints: null, false and true become 0, then 1 0, then 1
        // 1.
        useCongratsSdk?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }

    class CongratsPxCreator : Parcelable.Creator<CongratsPx> {
        /**
         * Kotlin evaluates the arguments left to right, so the constructor's positional order is
         * the order the parcel is read in.
         */
        override fun createFromParcel(parcel: Parcel): CongratsPx =
            CongratsPx(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as PaymentInfo,
                parcel.readParcelable(CongratsPx::class.java.classLoader),
                parcel.readSerializable() as Receipt?,
                parcel.readInt().takeIf { it != 0}?.let {
                    // This runs only after a nonzero presence flag, and it reads the size next.
                    this.readList(parcel)
                },
                parcel.readSerializable() as OperationDetail?,
                parcel.readParcelable(CongratsPx::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let {
                    ErrorDetail.CREATOR.createFromParcel(parcel)
                },
                parcel.readParcelable(CongratsPx::class.java.classLoader),
                parcel.readParcelable(CongratsPx::class.java.classLoader),
                parcel.readInt().takeIf { it != 0 }?.let {
                    this.readCrossSelling(parcel)
                },
                parcel.readParcelable<TrackData?>(CongratsPx::class.java.classLoader)!!,
                parcel.readInt().takeIf { it != 0 }?.let {
                    LoyaltyRow.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The inner int holds the Boolean value and is read only when the outer flag
                    // is nonzero.
                    parcel.readInt() != 0
                }
            )

        override fun newArray(size: Int): Array<CongratsPx?> = arrayOfNulls(size)

        @Suppress("UNCHECKED_CAST")
        private fun readCrossSelling(parcel: Parcel): List<CrossSelling> {
            val size = parcel.readInt()
            // The list is pre-sized from the written count.
            val list = ArrayList<CrossSelling?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable<CrossSelling?>(CongratsPx::class.java.classLoader))
            }
            // readParcelable returns a nullable type, so the list is built as nullable and then
            // cast, which is why the unchecked-cast warning is suppressed.
            return list as List<CrossSelling>
        }

        private fun readList(parcel: Parcel): List<OperationDetail> {
            val size = parcel.readInt()
            val list = ArrayList<OperationDetail>(size)
            for (i in 0 until size) {
                // Each entry is cast to OperationDetail, so a stream read out of step fails here
                // with a ClassCastException.
                list.add(parcel.readSerializable() as OperationDetail)
            }
            return list
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CongratsPx> = CongratsPxCreator()
    }
}
