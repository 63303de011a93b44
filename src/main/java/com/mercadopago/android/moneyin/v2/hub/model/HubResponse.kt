/*
 * Carries the hub screen data that Gson fills from the JSON keys named in @SerializedName, and
 * lets it travel inside a Parcel. writeToParcel writes the three strings, then the footer, then
 * the payment groups. CREATOR.createFromParcel reads them back in exactly that order, so both
 * sides must change together. The footer and each group write and read themselves through their
 * own parcel methods.
 */
package com.mercadopago.android.moneyin.v2.hub.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class HubResponse(
    @SerializedName("money_in_hub_title") val title: String?,
    @SerializedName("onboarding_deeplink") val onboardingDeeplink: String?,
    @SerializedName("merch_engine_real_state_id") val realStateId: String?,
    val footer: HubFooter?,
    @SerializedName("payment_groups") val paymentGroups: List<PaymentGroup>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(onboardingDeeplink)
        dest.writeString(realStateId)
        // A 0 or 1 marker comes before the footer so the reader knows whether footer data follows;
        // 0 stands for null.
        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            footer.writeToParcel(dest, flags)
        }
        if (paymentGroups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count follows the marker so the reader can size its loop. For example, two
            // groups write 1, then 2, then each group's fields.
            dest.writeInt(paymentGroups.size)
            for (paymentGroup in paymentGroups) {
                paymentGroup.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<HubResponse> {
        override fun createFromParcel(parcel: Parcel): HubResponse {
            val title = parcel.readString()
            val onboardingDeeplink = parcel.readString()
            val realStateId = parcel.readString()
            val footer = if (parcel.readInt() == 0) null else HubFooter.CREATOR.createFromParcel(parcel)
            // A null list comes back as null. An empty list comes back empty rather than null,
            // because its marker is 1 and its count is 0.
            val paymentGroups = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<PaymentGroup>(size).apply {
                    repeat(size) { add(PaymentGroup.CREATOR.createFromParcel(parcel)) }
                }
            }
            return HubResponse(title, onboardingDeeplink, realStateId, footer, paymentGroups)
        }

        override fun newArray(size: Int): Array<HubResponse?> = arrayOfNulls(size)
    }
}
