/*
 * One JSON-mapped action: a general link, desktop and mobile variants from the link_desktop and
 * link_mobile keys, a link type and text, all nullable.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Actions(
    val link: String?,
    @SerializedName(value = "link_desktop") val linkDesktop: String?,
    @SerializedName(value = "link_mobile") val linkMobile: String?,
    val type: LinkType?,
    val text: String?
)
