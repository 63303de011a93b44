/*
 * Holds the carousel settings plus its items. margin and style are free strings; the companion
 * constants name the known values, default and none for margin, elevated and outline for style.
 */
package com.quanerex.android.nfcpayments.flows.nfccrosselling.core.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CrossellingCarouselModel(
    val margin: String?,
    val style: String?,
    val center: Boolean?,
    val items: List<Item>
) {
    companion object {
        const val DEFAULT_MARGIN = "default"
        const val NONE_MARGIN = "none"
        const val ELEVATED_STYLE = "elevated"
        const val OUTLINE_STYLE = "outline"
    }
}
