/*
 * Holds the payment method type ids to filter and a deeplink as a Parcelable, so the pair can
 * travel through Android bundles and intents. writeToParcel and CREATOR must keep the same field
 * order: the list first, then the string.
 */
package com.mercadopago.android.px.model.internal

import android.os.Parcel
import android.os.Parcelable

data class BifurcatorExperimentalDataBM(
    val filterPaymentMethodTypeIds: List<String>,
    val bifurcatorDeeplink: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(filterPaymentMethodTypeIds)
        out.writeString(bifurcatorDeeplink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BifurcatorExperimentalDataBM> = object : Parcelable.Creator<BifurcatorExperimentalDataBM> {
            override fun createFromParcel(parcel: Parcel): BifurcatorExperimentalDataBM {
                // Reads in write order. The !! assertions turn a null read, such as from a parcel
                // this class did not write, into a NullPointerException.
                return BifurcatorExperimentalDataBM(parcel.createStringArrayList()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BifurcatorExperimentalDataBM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
