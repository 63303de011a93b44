package com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PaymentMethod(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val deeplink: String? = null,
    @SerializedName("icon_name") val iconName: String? = null,
    @SerializedName("extra_info") val extraInfo: String? = null,
    @SerializedName("payment_method_id") val paymentMethodId: String? = null,
    @SerializedName("card_id") val cardId: Long? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("child_payment_methods") val childPaymentMethods: List<PaymentMethod>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethod> = object : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                return PaymentMethod(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<PaymentMethod>(size)
                        var i = 0
                        while (i != size) {
                            list.add(PaymentMethod.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        list
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentMethod>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(deeplink)
        dest.writeString(iconName)
        dest.writeString(extraInfo)
        dest.writeString(paymentMethodId)
        // Nullable values are preceded by a flag: 0 for null, 1 when the value follows
        if (cardId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(cardId)
        }
        dest.writeString(categoryId)
        if (childPaymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childPaymentMethods.size)
            val list = childPaymentMethods.iterator()
            while (list.hasNext()) {
                list.next().writeToParcel(dest, flags)
            }
        }
    }
}
