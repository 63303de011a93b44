/*
 * Keys a payer's payment method by id, payment type and an optional application-level payer
 * payment method id, and writes that key to and reads it from Android Parcels by hand. As a data
 * class, two keys are equal only when all three fields match, with null counting as a value.
 * Factory overloads build keys from an Application, from a custom option id plus an Application,
 * or from raw strings.
 */
package com.mercadopago.android.px.internal.repository

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.Application

data class PayerPaymentMethodKey @JvmOverloads constructor(
    val payerPaymentMethodId: String,
    val paymentTypeId: String,
    val applicationPayerPaymentMethodId: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0


    /**
     * Parcel values are positional, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payerPaymentMethodId)
        dest.writeString(paymentTypeId)
        dest.writeString(applicationPayerPaymentMethodId)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PayerPaymentMethodKey> {

            // The first two reads are forced with !!, so a parcel holding null in either slot
            // throws here; the third read may stay null.
            override fun createFromParcel(source: Parcel) =
                PayerPaymentMethodKey(source.readString()!!, source.readString()!!, source.readString())

            override fun newArray(size: Int): Array<PayerPaymentMethodKey?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createFrom(application: Application) = PayerPaymentMethodKey(
            application.paymentMethod.id,
            application.paymentMethod.type,
            application.payerPaymentMethodId
        )

        /**
         * Same as the Application overload, except the custom option id replaces
         * application.paymentMethod.id.
         */
        @JvmStatic
        fun createFrom(customOptionId: String, application: Application) = PayerPaymentMethodKey(
            customOptionId,
            application.paymentMethod.type,
            application.payerPaymentMethodId
        )

        /**
         * Leaves applicationPayerPaymentMethodId at its null default.
         */
        @JvmStatic
        fun createFrom(customOptionId: String, paymentTypeId: String) = PayerPaymentMethodKey(customOptionId, paymentTypeId)

        @JvmStatic
        fun createFrom(customOptionId: String, paymentTypeId: String, applicationPayerPaymentMethodId: String?) =
            PayerPaymentMethodKey(customOptionId, paymentTypeId, applicationPayerPaymentMethodId)
    }
}
