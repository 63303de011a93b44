/*
 * Pairs an image key with an optional width and height.
 */
package com.quanerex.android.mp.banking.sdui.promoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PromoActionImageAndes(
    val key: String? = null,
    val size: PromoActionImageSize? = null,
)
