/*
 * Holds the two payment method keys chosen for a split payment and moves them through Android
 * Parcels. Each key writes its three strings and then a presence flag for the installments index.
 * The outer class writes the first key and then the second, so the private constructors must read
 * fields in exactly the order they are written.
 */
package com.mercadopago.android.px.internal.features.one_tap.split.data

import android.os.Parcel
import android.os.Parcelable

data class SplitSelectedPaymentMethodsDM(
    val firstPaymentMethod: PaymentMethodKeyDM,
    val secondPaymentMethod: PaymentMethodKeyDM
) : Parcelable {

    data class PaymentMethodKeyDM(
        val paymentMethodId: String,
        val paymentTypeId: String,
        val id: String?,
        val selectedInstallmentsIndex: Int?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        /**
         * Parcel layout: paymentMethodId, paymentTypeId, the nullable id, then an int flag, 0 for
         * no index or 1 followed by the index itself.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(paymentMethodId)
            dest.writeString(paymentTypeId)
            dest.writeString(id)
            if (selectedInstallmentsIndex == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(selectedInstallmentsIndex)
            }
        }

        /**
         * Reads back in write order; the !! asserts that the two required strings are present, and
         * the flag decides whether a further int is read for the index.
         */
        private constructor(`in`: Parcel) : this(
            `in`.readString()!!,
            `in`.readString()!!,
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt()
        )

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentMethodKeyDM> {
                override fun createFromParcel(parcel: Parcel) = PaymentMethodKeyDM(parcel)

                override fun newArray(size: Int): Array<PaymentMethodKeyDM?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Writes both keys inline with no flag of their own, which works because neither key can be
     * null; the constructor below reads them back first then second.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        firstPaymentMethod.writeToParcel(dest, flags)
        secondPaymentMethod.writeToParcel(dest, flags)
    }

    private constructor(`in`: Parcel) : this(
        PaymentMethodKeyDM.CREATOR.createFromParcel(`in`),
        PaymentMethodKeyDM.CREATOR.createFromParcel(`in`)
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SplitSelectedPaymentMethodsDM> {
            override fun createFromParcel(parcel: Parcel) = SplitSelectedPaymentMethodsDM(parcel)
            override fun newArray(size: Int): Array<SplitSelectedPaymentMethodsDM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
