/*
 * Carries a feature toggle's name, enabled flag and details through Parcels in a fixed order. The
 * name string comes first, then the enabled value behind a presence flag, then a
 * DetailConfigurationsResponse behind a presence flag. createFromParcel reads them back in that
 * same order.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FeatureConfigResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("details")
    val details: DetailConfigurationsResponse? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val enabled = this.enabled
        // A nullable Boolean is written as two ints: 0 for null, or 1 followed by 1 for true and 0
        // for false. For example, false becomes (1, 0).
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        val details = this.details
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeatureConfigResponse> {
        override fun createFromParcel(parcel: Parcel): FeatureConfigResponse {
            // Arguments are evaluated in order, so each readInt consumes the flags in the sequence
            // writeToParcel produced them.
            return FeatureConfigResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) DetailConfigurationsResponse.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<FeatureConfigResponse?> {
            return arrayOfNulls(size)
        }
    }
}
