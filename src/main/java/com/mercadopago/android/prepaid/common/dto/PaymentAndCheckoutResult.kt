/*
 * Wraps a single mutable PrepaidModel so it can pass through a Parcel. writeParcelable stores the
 * model's class along with its data, and the private constructor reads it back with
 * readParcelable.
 */
package com.mercadopago.android.prepaid.common.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PaymentAndCheckoutResult(var paymentResponse: PrepaidModel?) : Parcelable {
    /**
     * The class loader given here resolves the model class recorded by writeParcelable. A null
     * model written on one side reads back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(PaymentAndCheckoutResult::class.java.classLoader)
    ) {
    }

    override fun toString(): String {
        return "PaymentAndCheckoutResult(paymentResponse=$paymentResponse)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(paymentResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentAndCheckoutResult> {
            override fun createFromParcel(parcel: Parcel): PaymentAndCheckoutResult {
                return PaymentAndCheckoutResult(parcel)
            }

            override fun newArray(size: Int): Array<PaymentAndCheckoutResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
