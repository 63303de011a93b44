/*
 * Describes one release option, its day count, three fee figures, optional localized texts and a
 * mutable selection flag, parsed from JSON by Gson and carried as a Parcelable. writeToParcel
 * flattens these fields in order and nests the localized value behind a presence marker;
 * createFromParcel reads them back in the same sequence.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReleaseOptions(
    @SerializedName("id") val id: String?,
    @SerializedName("release_days") val releaseDays: Int,
    @SerializedName("processing_fee") val processingFee: Float,
    @SerializedName("processing_fee_with_instalments") val processingFeeWithInstalments: Float,
    @SerializedName("fixed_fee") val fixedFee: Float,
    @SerializedName("localized_values") val releaseOptionsLocalizedValue: ReleaseOptionsLocalizedValue?,
    @SerializedName("selected") var isSelected: Boolean
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(releaseDays)
            writeFloat(processingFee)
            writeFloat(processingFeeWithInstalments)
            writeFloat(fixedFee)
            // A leading 1 marks a present localized value, 0 a null one
            releaseOptionsLocalizedValue?.let {
                writeInt(1)
                // The nested value writes its fields inline into the same parcel, so reading must
                // hand the parcel to its CREATOR at this position.
                it.writeToParcel(dest, flags)
            } ?: run {
                writeInt(0)
            }
            writeInt(if (isSelected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReleaseOptions> {
            // Arguments evaluate left to right, consuming the marker before the nested value and
            // ending with isSelected, where any nonzero int means true.
            override fun createFromParcel(parcel: Parcel) =
                ReleaseOptions(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ReleaseOptionsLocalizedValue.CREATOR.createFromParcel(parcel)
                    }, parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<ReleaseOptions?>(
                size
            )
        }
    }
}
