/*
 * Holds the onboarding response that Gson fills from JSON: a redirect flag with its URL, the
 * carousel pages, the request button and an optional melidata object. The JSON key "redirect" maps
 * to hasRedirect.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link
import com.quanerex.android.melicards.prepaid.acquisition.model.MeliDataChallenge
import com.quanerex.android.melicards.prepaid.acquisition.model.Page

/**
 * As a data class, equality, hashCode and copy cover all five properties. Only melidata is
 * declared nullable.
 */
@Model
data class OnBoardingAcquisitionDTO(
    @SerializedName("redirect")
    val hasRedirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("carousel")
    val pages: List<Page>,
    @SerializedName("request_button")
    val requestButton: Link,
    @SerializedName("melidata")
    val melidata: MeliDataChallenge?
)
