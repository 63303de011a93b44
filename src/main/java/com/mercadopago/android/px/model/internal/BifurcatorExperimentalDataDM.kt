/*
 * Parcelable model with the same fields as BifurcatorExperimentalDataBM, and toBM copies it into
 * one. The filter list defaults to empty when omitted. Parcel reads must follow the write order:
 * list, then deeplink.
 */
package com.mercadopago.android.px.model.internal

import android.os.Parcel
import android.os.Parcelable

data class BifurcatorExperimentalDataDM(
    val filterPaymentMethodTypeIds: List<String> = listOf(),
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
        val CREATOR: Parcelable.Creator<BifurcatorExperimentalDataDM> = object : Parcelable.Creator<BifurcatorExperimentalDataDM> {
            override fun createFromParcel(parcel: Parcel): BifurcatorExperimentalDataDM {
                // Both reads are forced non-null, so a parcel missing either value fails here, and
                // the default list never applies.
                return BifurcatorExperimentalDataDM(parcel.createStringArrayList()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BifurcatorExperimentalDataDM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
