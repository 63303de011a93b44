/*
 * Maps the money-in onboarding JSON onto a text block, a request button link and a cancel URL;
 * SerializedName renames request_button to button and cancel_url to homeDeeplink.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.data.model.challenge.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.prepaid.acquisition.model.Link
import com.quanerex.android.acquisition.prepaid.clean.acquisition.data.model.challenge.entity.TextInfo
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MoneyInOnBoardingDTO(
    @SerializedName("text_info") val textInfo: TextInfo,
    @SerializedName("request_button") val button: Link,
    @SerializedName("cancel_url") val homeDeeplink: String)
