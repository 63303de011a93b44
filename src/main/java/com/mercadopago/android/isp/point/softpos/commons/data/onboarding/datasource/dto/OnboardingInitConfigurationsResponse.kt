/*
 * Holds the onboarding init-configuration response that Gson fills from the JSON keys in the
 * annotations, and lets it travel inside an Android Parcel. Each field is written as a presence
 * int (0 for null, 1 for present) followed by its value. The Parcel constructor reads those
 * markers and values in exactly the same order, so writeToParcel and the constructor must be
 * changed together. Nested KYC, authz and feature objects are delegated to their own CREATORs.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OnboardingInitConfigurationsResponse(
    @SerializedName("onboarding_completed")
    val onboardingCompleted: Boolean? = null,
    @SerializedName("kyc")
    val knowYourCustomer: KnowYourCustomerResponse? = null,
    @SerializedName("authz")
    val authZ: AuthZResponse? = null,
    @SerializedName("features")
    val features: List<FeatureConfigResponse>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else KnowYourCustomerResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AuthZResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Features are written as a count followed by each item, without per-item null markers
            val size = parcel.readInt()
            // A list of two features reads as 1, 2, feature, feature. An empty list writes 1,0 and
            // comes back empty, not null.
            val list = ArrayList<FeatureConfigResponse>(size)
            repeat(size) {
                list.add(FeatureConfigResponse.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (onboardingCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (onboardingCompleted) 1 else 0)
        }
        if (knowYourCustomer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            knowYourCustomer.writeToParcel(parcel, flags)
        }
        if (authZ == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            authZ.writeToParcel(parcel, flags)
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            for (feature in features) {
                feature.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild Parcelable instances.
     */
    companion object CREATOR : Parcelable.Creator<OnboardingInitConfigurationsResponse> {
        override fun createFromParcel(parcel: Parcel): OnboardingInitConfigurationsResponse {
            return OnboardingInitConfigurationsResponse(parcel)
        }

        override fun newArray(size: Int): Array<OnboardingInitConfigurationsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
