/*
 * Groups a carousel's body: optional title, description, device carousel and buttons, where any
 * field may be null.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class CarouselContentModel (
    val title: TextModel?,
    val description: TextModel?,
    val carousel: CarouselDevicesModel?,
    val buttons: List<ButtonModel>?,
)
