/*
 * Describes a banner's text link, with its label, arrow flag, style strings, url and event data.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike the banner's own eventData, this eventData is nullable, though it defaults to an empty
 * map.
 */
@Model
data class TextLinkBannerAndes(
    val text: String? = null,
    val arrow: Boolean? = null,
    val backgroundType: String? = null,
    val size: String? = null,
    val accessibilityText: String? = null,
    val url: String? = null,
    val eventData: Map<String, Any>? = emptyMap()
)
