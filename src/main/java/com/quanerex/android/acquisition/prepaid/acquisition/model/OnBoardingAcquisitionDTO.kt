/*
 * Top-level onboarding response that groups the carousel Pages, the request button Link and an
 * optional MeliDataChallenge, along with a redirect flag and its URL.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class OnBoardingAcquisitionDTO(
    @SerializedName("redirect") val hasRedirect: Boolean,
    @SerializedName("redirect_url") val redirectUrl: String,
    @SerializedName("carousel") val pages: List<Page>,
    @SerializedName("request_button") val requestButton: Link,
    @SerializedName("melidata") val melidata: MeliDataChallenge?
)
