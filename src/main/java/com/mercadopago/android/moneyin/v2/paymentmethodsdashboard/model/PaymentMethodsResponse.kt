package com.mercadopago.android.moneyin.v2.paymentmethodsdashboard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Generated
@Keep
data class PaymentMethodsResponse(
    val categories: List<Category>?,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethod>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethodsResponse> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodsResponse {
                return PaymentMethodsResponse(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<Category>(size)
                        var i = 0
                        while (i != size) {
                            list.add(Category.CREATOR.createFromParcel(parcel))
                            i++
                        }
                        list
                    },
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
                    },
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentMethodsResponse>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is preceded by a flag: 0 for null, 1 when its size and items follow
        if (categories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categories.size)
            val list = categories.iterator()
            while (list.hasNext()) {
                list.next().writeToParcel(dest, flags)
            }
        }
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            val list = paymentMethods.iterator()
            while (list.hasNext()) {
                list.next().writeToParcel(dest, flags)
            }
        }
    }
}
