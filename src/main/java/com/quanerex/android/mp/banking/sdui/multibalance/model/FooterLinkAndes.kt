/*
 * Describes a footer link through nullable text, styling, url and accessibility fields.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FooterLinkAndes(
    val text: String? = null,
    val arrow: Boolean? = null,
    val size: String? = null,
    val backgroundType: String? = null,
    val url: String? = null,
    val accessibilityText: String? = null,
    val eventData: Map<String, Any>? = emptyMap()
)
