/*
 * Describes one named feature flag with an optional enabled state and nested currency details,
 * decoded by Gson and passed through a Parcel. The parcel layout is the name, then the enabled
 * flag pair, then a presence int followed by the nested DetailConfigurationsResponse data.
 * createFromParcel reads these in exactly that order.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FeatureConfigResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("details") val details: DetailConfigurationsResponse? = null,
) : Parcelable {
    override fun toString(): String = "FeatureConfigResponse(name=$name, enabled=$enabled, details=$details)"

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.run {
            writeString(name)
            enabled?.let { writeInt(1) } ?: writeInt(0)
            // enabled=true produces 1,1 and null produces a lone 0, which matches the reader: it
            // takes a second int only when the first is nonzero.
            enabled?.let { it -> writeInt(if (it) 1 else 0) }
            details?.let { it ->
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<FeatureConfigResponse> =
            object : Creator<FeatureConfigResponse> {
                override fun createFromParcel(parcel: Parcel): FeatureConfigResponse =
                    FeatureConfigResponse(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        (parcel.readInt() != 0).let {
                            // The nested object is read from the current parcel position, so its
                            // own layout must be fully consumed before the next field could be
                            // read.
                            if (it) DetailConfigurationsResponse.CREATOR.createFromParcel(parcel) else null
                        },
                    )

                override fun newArray(size: Int): Array<FeatureConfigResponse?> = arrayOfNulls(size)
            }
    }
}
