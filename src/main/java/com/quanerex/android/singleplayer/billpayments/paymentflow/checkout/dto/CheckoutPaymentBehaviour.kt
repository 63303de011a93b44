/*
 * Holds two lists of rule strings and a slider title, and can pass through Java serialization or
 * as a Parcel. writeToParcel writes both lists and then the title, and ParcelCreator reads them
 * back in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Model
data class CheckoutPaymentBehaviour(
    val paymentTypeRules: List<String>,
    val paymentMethodRules: List<String>,
    val sliderTitle: String
) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No null flags are written. createFromParcel applies !! to every read, so a parcel with a
        // missing list or title throws NullPointerException when unparcelled.
        dest.writeStringList(paymentTypeRules)
        dest.writeStringList(paymentMethodRules)
        dest.writeString(sliderTitle)
    }

    companion object {
        private const val serialVersionUID = 1234567890123456

        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutPaymentBehaviour> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CheckoutPaymentBehaviour> {
        override fun createFromParcel(parcel: Parcel) =
            CheckoutPaymentBehaviour(
                paymentTypeRules = parcel.createStringArrayList()!!,
                paymentMethodRules = parcel.createStringArrayList()!!,
                sliderTitle = parcel.readString()!!,
            )

        override fun newArray(size: Int) = arrayOfNulls<CheckoutPaymentBehaviour>(size)
    }
}
