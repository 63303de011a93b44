/*
 * Texts for a cart dialog: a title, two action strings and a nullable hidden flag.
 */
package com.quanerex.android.discounts.payers.vsp.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CartModal(
    val title: String,
    val hidden: Boolean?,
    val mainAction: String,
    val secondaryAction: String
)
