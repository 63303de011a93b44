/*
 * Holds an image's width and height, either of which may be null.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PromoActionImageSize(
    val width: Int? = null,
    val height: Int? = null
)
