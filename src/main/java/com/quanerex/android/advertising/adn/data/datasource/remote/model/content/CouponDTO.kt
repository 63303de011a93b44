/*
 * Gson model for a coupon's texts, colors, font and icon size; every field is optional and
 * defaults to null.
 */
package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CouponDTO(
    val text: String? = null,
    val textColor: String? = null,
    val textSize: Float? = null,
    val backgroundColor: String? = null,
    val successfulText: String? = null,
    val fontType: String? = null,
    val iconId: String? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
)
