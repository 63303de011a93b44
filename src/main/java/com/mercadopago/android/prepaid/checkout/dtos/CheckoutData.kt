/*
 * Carries checkout input across a Parcel: a preference, a payment data list and three optional
 * strings. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: the
 * preference, the list flag, the list, then securityType, validationProgramId and
 * creditsPricingId. The preference and each payment data entry are stored as Serializable, so
 * their classes must stay serializable.
 */
package com.mercadopago.android.prepaid.checkout.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.px.model.PaymentData
import com.mercadopago.android.px.preferences.CheckoutPreference

data class CheckoutData(
    val checkoutPreference: CheckoutPreference?,
    @SerializedName("payment_datas") val paymentDataList: List<PaymentData>?,
    val securityType: String?,
    val validationProgramId: String?,
    val creditsPricingId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(checkoutPreference)
        // A 0/1 flag keeps a null list apart from an empty one; a list of two entries writes 1,
        // then 2, then two serialized entries.
        paymentDataList.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { pd ->
                    dest.writeSerializable(pd)
                }
            }
        }
        dest.writeString(securityType)
        dest.writeString(validationProgramId)
        dest.writeString(creditsPricingId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutData> {
            override fun createFromParcel(parcel: Parcel): CheckoutData {
                val checkoutPreference =
                    parcel.readSerializable() as CheckoutPreference?
                val paymentData: MutableList<PaymentData>?
                if (parcel.readInt() == 0) {
                    paymentData = null
                } else {
                    val n = parcel.readInt()
                    paymentData = ArrayList(n)
                    for (i in 0 until n) {
                        paymentData += parcel.readSerializable() as PaymentData
                    }
                }
                // The strings are read in write order; the value read here as escType is the one
                // written from securityType and goes back into it by position.
                val escType: String? = parcel.readString()
                val validationProgramId: String? = parcel.readString()
                val creditsPricingId: String? = parcel.readString()
                return CheckoutData(
                    checkoutPreference,
                    paymentData,
                    escType,
                    validationProgramId,
                    creditsPricingId
                )
            }

            override fun newArray(size: Int): Array<CheckoutData?> = arrayOfNulls(size)
        }
    }
}
