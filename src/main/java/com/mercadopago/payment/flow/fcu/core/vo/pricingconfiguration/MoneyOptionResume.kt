/*
 * Holds a summary of pricing option identifiers, a site id, a version and a last-updated value,
 * filled from JSON through Gson's key mapping and passed between Android components as a
 * Parcelable. Writing and reading handle eight nullable strings in one fixed order, so both sides
 * must change together.
 */
package com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MoneyOptionResume(
    @SerializedName("last_updated") val lastUpdate: String?,
    @SerializedName("point_credit_pricing_option_id") val pointCreditPricingOptionId: String?,
    @SerializedName("site_id") val siteId: String?,
    @SerializedName("merchant-svcs_account-money_pricing_option_id") val merchantSvcsAccountMoneyPricingOptionId: String?,
    @SerializedName("merchant-svcs_credit_pricing_option_id") val merchantSvcsCreditPricingOptionId: String?,
    @SerializedName("merchant-svcs_digital-currency_pricing_option_id") val merchantSvcsDigitalCurrencyPricingOptionId: String?,
    @SerializedName("version") val version: String?,
    @SerializedName("merchant-svcs_prepaid_pricing_option_id") val merchantSvcsPrepaidPricingOptionId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here is the parcel layout: createFromParcel reads strings back by position
        // only, so adding, removing or reordering a write without the matching read shifts every
        // later value into the wrong property.
        dest.writeString(this.lastUpdate)
        dest.writeString(this.pointCreditPricingOptionId)
        dest.writeString(this.siteId)
        dest.writeString(this.merchantSvcsAccountMoneyPricingOptionId)
        dest.writeString(this.merchantSvcsCreditPricingOptionId)
        dest.writeString(this.merchantSvcsDigitalCurrencyPricingOptionId)
        dest.writeString(this.version)
        dest.writeString(this.merchantSvcsPrepaidPricingOptionId)
    }

    class MoneyOptionResumeCreator : Parcelable.Creator<MoneyOptionResume> {
        override fun createFromParcel(parcel: Parcel): MoneyOptionResume {
            // Arguments map to the constructor by position, in the same order as the writes;
            // writeString accepts null and readString returns it, so null fields survive the round
            // trip.
            return MoneyOptionResume(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MoneyOptionResume?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoneyOptionResume> = MoneyOptionResumeCreator()
    }
}
