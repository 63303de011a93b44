/*
 * Describes a carousel of device items with nullable margin, style and centering settings; margin
 * and style are plain strings, and the companion constants name some of their values.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CarouselDevicesModel(
    val margin: String?,
    val style: String?,
    val center: Boolean?,
    val items: List<Item>,
) {
    companion object {
        const val DEFAULT_MARGIN = "default"
        const val NONE_MARGIN = "none"
        const val ELEVATED_STYLE = "elevated"
        const val OUTLINE_STYLE = "outline"
    }
}
