/*
 * Carousel layout options, all nullable, plus a required list of items; the companion holds named
 * strings for margin and style values.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CarouselDevicesModel(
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
