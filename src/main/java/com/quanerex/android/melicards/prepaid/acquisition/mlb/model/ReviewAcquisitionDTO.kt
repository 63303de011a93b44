/*
 * Models the review screen response: redirect flag and URL, title, submit label, profile,
 * identity, an address with its link label and title, a modal, and a Phone. Gson reads these from
 * snake_case keys, except the camelCase userProfile.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Address
import com.quanerex.android.melicards.prepaid.acquisition.model.Identity
import com.quanerex.android.melicards.prepaid.acquisition.model.Modal

/**
 * Address is the only var and the only nullable property, so it can be replaced after parsing or
 * left null. As a data class, equality and copy include it.
 */
@Model
data class ReviewAcquisitionDTO(
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("submit_label")
    val submitLabel: String,
    @SerializedName("userProfile")
    val userProfile: String,
    @SerializedName("identity")
    val identity: Identity,
    @SerializedName("address")
    var address: Address?,
    @SerializedName("address_link_label")
    val addressLinkLabel: String,
    @SerializedName("address_title")
    val addressTitle: String,
    @SerializedName("modal")
    val modal: Modal,
    @SerializedName("phone")
    val phone: Phone
)
