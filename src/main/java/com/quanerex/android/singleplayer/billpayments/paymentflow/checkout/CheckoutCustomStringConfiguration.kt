/*
 * Holds two optional display strings for checkout and parcels them as two nullable strings in
 * field order, which its creator reads back in the same order.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@StabilityInferred(parameters = 1)
@Model
data class CheckoutCustomStringConfiguration(
    val totalDescriptionText: String?,
    val payButtonText: String?
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so each text keeps its value or its null through parcelling
        // without a separate flag.
        dest.writeString(totalDescriptionText)
        dest.writeString(payButtonText)
    }

    class CheckoutCustomStringConfigurationCreator : Parcelable.Creator<CheckoutCustomStringConfiguration> {
        override fun createFromParcel(parcel: Parcel): CheckoutCustomStringConfiguration {
            // Kotlin evaluates arguments left to right, so the first read fills
            // totalDescriptionText, which was written first.
            return CheckoutCustomStringConfiguration(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CheckoutCustomStringConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutCustomStringConfiguration> =
            CheckoutCustomStringConfigurationCreator()
    }
}
