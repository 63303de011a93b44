/*
 * Wraps a single nullable compliance Boolean from a JSON response and moves it through a Parcel as
 * a presence int, followed by the value as 0 or 1 only when the value is present.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KnowYourCustomerResponse(
    @SerializedName("is_initiative_compliant") val isInitiativeCompliant: Boolean? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            isInitiativeCompliant?.let { writeInt(1) } ?: writeInt(0)
            isInitiativeCompliant?.let { it -> writeInt(if (it) 1 else 0) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<KnowYourCustomerResponse> =
            object : Creator<KnowYourCustomerResponse> {
                override fun createFromParcel(parcel: Parcel): KnowYourCustomerResponse =
                    KnowYourCustomerResponse(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<KnowYourCustomerResponse?> = arrayOfNulls(size)
            }
    }
}
