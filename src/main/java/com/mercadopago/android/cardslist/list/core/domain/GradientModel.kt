/*
 * Pairs a primary and a secondary colour string for a gradient.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class GradientModel(
    val primaryColor: String,
    val secondaryColor: String
)
