/*
 * Holds one action entry from JSON: an optional content link (key content_link), a plain link,
 * text, a link type and nested primary and secondary actions, all null by default.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.merchrealestates.bannerview.model.BannerContentLink

@Model
data class ActionREE(
    @SerializedName(value = "content_link") val contentLink: BannerContentLink? = null,
    val link: String? = null,
    val text: String? = null,
    val type: LinkType? = null,
    val primary: Actions? = null,
    val secondary: Actions? = null,
)
