/*
 * Describes the account-confirmation screen: an asset, one required and one optional text, the
 * inherited button and link, and optional user, re-authentication, terms and tracking data.
 */
package com.quanerex.android.activation.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.core.dto.ReAuth
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class ConfirmAccountResponse(
    @SerializedName("asset") val asset: String,
    @SerializedName("text_1") val text1: String,
    @SerializedName("text_2") val text2: String?,
    button: Button,
    link: Button?,
    @SerializedName("user") val user: User?,
    @SerializedName("reauth") val reAuth: ReAuth? = null,
    @SerializedName("terms_and_conditions") val termsAndConditions: TermsAndConditions? = null,
    @SerializedName("track") val track: TrackModel? = null
) : BaseModelGenericScreen(button, link), Serializable
