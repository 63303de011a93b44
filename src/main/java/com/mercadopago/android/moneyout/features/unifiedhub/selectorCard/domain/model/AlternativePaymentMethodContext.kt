/*
 * Holds an alternative payment method's card and payment details, read from JSON by the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * ParcelCreator must handle the seven fields in the same order, because a parcel stores values by
 * position, not by name.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class AlternativePaymentMethodContext(
    @SerializedName("last_four_digits") val lastFourDigits: String?,
    @SerializedName("card_id") val cardId: String?,
    @SerializedName("card_token") val cardToken: String?,
    @SerializedName("issuer_name") val issuer: String?,
    @SerializedName("payment_method_id") val paymentMethodId: String?,
    @SerializedName("payment_method_type") val paymentMethodType: String?,
    @SerializedName("promise") val promise: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the contract with createFromParcel; adding, removing or reordering a field
     * must change both, or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastFourDigits)
        dest.writeString(cardId)
        dest.writeString(cardToken)
        dest.writeString(issuer)
        dest.writeString(paymentMethodId)
        dest.writeString(paymentMethodType)
        dest.writeString(promise)
    }

    class ParcelCreator: Parcelable.Creator<AlternativePaymentMethodContext> {
        override fun createFromParcel(parcel: Parcel): AlternativePaymentMethodContext {
            return AlternativePaymentMethodContext(parcel.readString(), parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<AlternativePaymentMethodContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AlternativePaymentMethodContext> = ParcelCreator()
    }
}
