/*
 * Carries a nullable list of currency codes parsed by Gson and flattens it into a Parcel. The
 * outer writer emits a presence flag, then the count, then each CurrencyResponse through its own
 * writeToParcel. The outer CREATOR reads that same sequence and calls CurrencyResponse.CREATOR
 * once per element, so the reader and writer of both classes must stay in step.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DetailConfigurationsResponse(
    @SerializedName("currencies") val currencies: List<CurrencyResponse>? = null,
) : Parcelable {
    override fun toString(): String = "DetailConfigurationsResponse(currencies=$currencies)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the
            // two stay distinct after a round trip.
            currencies?.let { writeInt(1) } ?: writeInt(0)
            currencies?.let { it ->
                writeInt(it.size)
                for (currency in it.iterator()) {
                    // Each element writes exactly one string, so the reader can consume elements
                    // back to back without separators.
                    currency.writeToParcel(parcel, flags)
                }
            }
        }
    }

    /**
     * One currency entry, whose parcel form is a single nullable string.
     */
    data class CurrencyResponse(
        @SerializedName("currency") val currency: String?,
    ) : Parcelable {
        override fun toString(): String = """CurrencyResponse(currency=$currency)"""

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.run {
                writeString(currency)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Creator<CurrencyResponse> =
                object : Creator<CurrencyResponse> {
                    override fun createFromParcel(parcel: Parcel): CurrencyResponse =
                        CurrencyResponse(
                            parcel.readString(),
                        )

                    override fun newArray(size: Int): Array<CurrencyResponse?> =
                        arrayOfNulls(size)
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<DetailConfigurationsResponse> =
            object : Creator<DetailConfigurationsResponse> {
                override fun createFromParcel(parcel: Parcel): DetailConfigurationsResponse =
                    DetailConfigurationsResponse(
                        (parcel.readInt() != 0).let {
                            if (it) {
                                // For two currencies the stream holds 1, 2 and then two strings,
                                // so size is 2 here and the loop below reads both strings in
                                // order.
                                val size = parcel.readInt()
                                ArrayList<CurrencyResponse>(size).also { list ->
                                    repeat(size) {
                                        list.add(CurrencyResponse.CREATOR.createFromParcel(parcel))
                                    }
                                }
                            } else {
                                null
                            }
                        },
                    )

                override fun newArray(size: Int): Array<DetailConfigurationsResponse?> =
                    arrayOfNulls(size)
            }
    }
}
