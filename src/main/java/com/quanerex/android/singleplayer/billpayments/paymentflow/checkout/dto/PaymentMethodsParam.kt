/*
 * Wraps a Utility so it can be passed as a Parcelable. Inside the Parcel, the Utility goes through
 * Java serialization rather than field-by-field parceling.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility

@Model
@StabilityInferred(parameters = 0)
data class PaymentMethodsParam(
    val utility: Utility
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) {
        writeTo.writeSerializable(utility)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodsParam> =
            object : Parcelable.Creator<PaymentMethodsParam> {
                // readSerializable without a class argument is deprecated on newer API levels. If
                // the stored value is null, the non-null cast to Utility fails.
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel): PaymentMethodsParam =
                    PaymentMethodsParam(source.readSerializable() as Utility)
                override fun newArray(size: Int): Array<PaymentMethodsParam?> = arrayOfNulls(size)
            }
    }
}
