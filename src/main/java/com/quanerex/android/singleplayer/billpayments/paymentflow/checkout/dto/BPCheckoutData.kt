/*
 * Carries a utility id, a checkout configuration and three optional values so they can pass
 * between Android components, either through Java serialization or as a Parcel. writeToParcel
 * writes the fields in constructor order, and ParcelCreator must read them back in exactly that
 * order, so the two have to change together. Each nullable field is preceded by an int flag: 0
 * when it is absent, or 1 followed by the value.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.CheckoutConfiguration
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class BPCheckoutData(
    val utilityId: Long,
    val checkoutConfiguration: CheckoutConfiguration,
    val reminderId: Int?,
    val accountId: Int?,
    val rycData: ReviewAndConfirmDataDTO?,
) : Serializable, Parcelable {

    override fun describeContents() = 0

    /**
     * Nested objects are written inline by their own writeToParcel, so the reader must call the
     * matching CREATOR at the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(utilityId)
        checkoutConfiguration.writeToParcel(dest, flags)
        // For example, reminderId = 5 writes 1 then 5, while null writes only 0 and the reader
        // skips the second readInt.
        if (reminderId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reminderId)
        }
        if (accountId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accountId)
        }
        if (rycData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rycData.writeToParcel(dest, flags)
        }
    }

    companion object {
        private const val serialVersionUID = 7156687481233784

        @JvmField
        val CREATOR: Parcelable.Creator<BPCheckoutData> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<BPCheckoutData> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag readInt runs before
         * its value read, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel) =
            BPCheckoutData(
                parcel.readLong(),
                CheckoutConfiguration.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ReviewAndConfirmDataDTO.CREATOR
                    .createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<BPCheckoutData>(size)
    }
}
