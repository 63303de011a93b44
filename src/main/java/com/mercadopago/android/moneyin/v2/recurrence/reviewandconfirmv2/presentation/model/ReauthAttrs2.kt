/*
 * Groups a reauth id, a product id and an optional Track.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.model

import com.quanerex.android.dami_ui_components.utils.Track

data class ReauthAttrs(
    val reauthId: String,
    val productId: String,
    val track: Track?
)
