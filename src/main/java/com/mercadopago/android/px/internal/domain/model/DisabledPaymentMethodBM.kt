/*
 * Describes a disabled payment method by its required id, an optional status detail and an
 * optional modal key, and can travel as a Parcelable or a Serializable. The three strings are
 * written and read back in one fixed order, and writeToParcel and the creator must keep that order
 * in step.
 */
package com.mercadopago.android.px.internal.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DisabledPaymentMethodBM @JvmOverloads constructor(
    val paymentMethodId: String,
    val paymentStatusDetail: String? = null,
    val modalKey: String? = null
) : Parcelable, Serializable {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentMethodId)
        dest.writeString(paymentStatusDetail)
        dest.writeString(modalKey)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisabledPaymentMethodBM> = DisabledPaymentMethodBMCreator()

        class DisabledPaymentMethodBMCreator : Parcelable.Creator<DisabledPaymentMethodBM> {
            override fun createFromParcel(source: Parcel): DisabledPaymentMethodBM {
                return DisabledPaymentMethodBM(
                    source.readString()!!,
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<DisabledPaymentMethodBM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
