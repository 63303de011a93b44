/*
 * Holds eight optional localized texts for payment release options (processing fees, tax, release
 * days and way to pay, each with an instalment variant), filled by Gson through the serialized
 * names and passed between Android components as a Parcelable. writeToParcel writes the eight
 * strings in declaration order, and ParcelCreator reads them back in exactly that order to rebuild
 * the object.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Value-object used to hold localized payment release options values.
 */
data class ReleaseOptionsLocalizedValue(
    @field:SerializedName("processing_fee_with_instalments")
    val processingFeeWithInstalments: String?,

    @field:SerializedName("default_processing_fee")
    val defaultProcessingFee: String?,

    @field:SerializedName("processing_fee")
    val processingFee: String?,

    @field:SerializedName("tax")
    val tax: String?,

    @field:SerializedName("release_days")
    val releaseDays: String?,

    @field:SerializedName("way_to_pay")
    val wayToPay: String?,

    @field:SerializedName("release_days_with_instalments")
    val releaseDaysWithInstalments: String?,

    @field:SerializedName("way_to_pay_with_instalments")
    val wayToPayWithInstalments: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Each value may be null, since writeString accepts null and readString returns it. The write
     * order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(processingFeeWithInstalments)
            writeString(defaultProcessingFee)
            writeString(processingFee)
            writeString(tax)
            writeString(releaseDays)
            writeString(wayToPay)
            writeString(releaseDaysWithInstalments)
            writeString(wayToPayWithInstalments)
        }
    }

    companion object {
        /**
         * The static CREATOR field is what the Android framework looks for when it unparcels this
         * type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseOptionsLocalizedValue> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ReleaseOptionsLocalizedValue> {
        override fun createFromParcel(`in`: Parcel): ReleaseOptionsLocalizedValue {
            val value = `in`.let {
                // The values are read by position into the constructor. All eight are Strings, so
                // a mismatch with the write order would not fail but would silently swap values,
                // for example tax landing in processingFee.
                ReleaseOptionsLocalizedValue(
                    it.readString(),
                    it.readString(),
                    it.readString(),
                    it.readString(),
                    it.readString(),
                    it.readString(),
                    it.readString(),
                    it.readString()
                )
            }
            return value
        }

        override fun newArray(size: Int): Array<ReleaseOptionsLocalizedValue?> {
            return arrayOfNulls(size)
        }
    }
}
