package com.mercadopago.android.px.core.v2

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.core.BaseReviewAndConfirmData
import com.mercadopago.android.px.model.PaymentData

/**
 * The review-and-confirm data of the v2 checkout (the same payment data list as the v3 one).
 * Parcels by hand: the list size, then each PaymentData as a Serializable. createFromParcel reads
 * in the same order, so a change to one side must be matched in the other.
 */
data class ReviewAndConfirmData(
    val paymentDataList: List<PaymentData>
) : BaseReviewAndConfirmData() {

    class ParcelCreator : Parcelable.Creator<ReviewAndConfirmData> {
        override fun createFromParcel(parcel: Parcel): ReviewAndConfirmData {
            val paymentDataListSize = parcel.readInt()
            val paymentDataList = ArrayList<PaymentData>(paymentDataListSize)
            for (i in 0 until paymentDataListSize) {
                paymentDataList.add(parcel.readSerializable() as PaymentData)
            }
            return ReviewAndConfirmData(paymentDataList)
        }

        override fun newArray(size: Int) = arrayOfNulls<ReviewAndConfirmData>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmData> = ParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(paymentDataList.size)
        for (paymentData in paymentDataList) {
            dest.writeSerializable(paymentData)
        }
    }
}
