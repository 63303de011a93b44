/*
 * Holds the currencies list read from JSON and carries it through Android Parcels by hand.
 * writeToParcel writes an int flag for whether the list exists, then its size, then each
 * CurrencyResponse in order. The CREATOR reads the same sequence back, so the writer and the
 * reader must change together.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DetailConfigurationsResponse(
    @SerializedName("currencies")
    val currencies: List<CurrencyResponse>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currencies = this.currencies
        // A null list writes only the 0 flag, so an empty list, written as (1, 0), stays distinct
        // from null.
        if (currencies == null) {
            parcel.writeInt(0)
        } else {
            // Presence flag, then size, then each element
            parcel.writeInt(1)
            parcel.writeInt(currencies.size)
            for (currency in currencies) {
                currency.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class CurrencyResponse(
        @SerializedName("currency")
        val currency: String?,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
        }

        companion object CREATOR : Parcelable.Creator<CurrencyResponse> {
            override fun createFromParcel(parcel: Parcel): CurrencyResponse {
                return CurrencyResponse(parcel.readString())
            }

            override fun newArray(size: Int): Array<CurrencyResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DetailConfigurationsResponse> {
        override fun createFromParcel(parcel: Parcel): DetailConfigurationsResponse {
            val list: ArrayList<CurrencyResponse>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    // Each element consumes the one string that CurrencyResponse.writeToParcel
                    // wrote, which keeps the parcel position in line with the writer's order.
                    list.add(CurrencyResponse.CREATOR.createFromParcel(parcel))
                }
            }
            return DetailConfigurationsResponse(list)
        }

        override fun newArray(size: Int): Array<DetailConfigurationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
