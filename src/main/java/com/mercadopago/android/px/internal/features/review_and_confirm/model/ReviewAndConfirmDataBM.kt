/*
 * Bundles payment data entries and an optional checkout preference, flattening them into a Parcel
 * as a count followed by Java-serialized objects. The creator reads in the same order: count, that
 * many PaymentData items, then the preference.
 */
package com.mercadopago.android.px.internal.features.review_and_confirm.model

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.PaymentData
import com.mercadopago.android.px.preferences.CheckoutPreference

data class ReviewAndConfirmDataBM(
    val paymentDataList: List<PaymentData>,
    val checkoutPreference: CheckoutPreference?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count tells the reader how many entries come before the preference; an empty list
        // writes only 0.
        writeInt(paymentDataList.size)
        with(paymentDataList) { forEach { writeSerializable(it) } }
        writeSerializable(checkoutPreference)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReviewAndConfirmDataBM> = object : Parcelable.Creator<ReviewAndConfirmDataBM> {

            override fun createFromParcel(source: Parcel): ReviewAndConfirmDataBM = with(source) {
                val readInt = readInt()
                val mutableList = ArrayList<PaymentData>(readInt)
                for (index in 0 until readInt) {
                    // Each entry is cast to PaymentData; any other serialized object throws
                    // ClassCastException.
                    mutableList.add(readSerializable() as PaymentData)
                }
                ReviewAndConfirmDataBM(
                    paymentDataList = mutableList,
                    checkoutPreference = readSerializable() as CheckoutPreference?
                )
            }

            override fun newArray(size: Int): Array<ReviewAndConfirmDataBM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
