/*
 * Carousel body: optional title and description texts, the device carousel, and an optional button
 * list.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CarouselContentModel(
    val title: TextModel?,
    val description: TextModel?,
    val carousel: CarouselDevicesModel?,
    private val buttons: List<ButtonModel>?
)
