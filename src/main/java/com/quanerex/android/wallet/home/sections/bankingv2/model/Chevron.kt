/*
 * Holds a chevron's accessibility text and color, both optional and private.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Chevron (
    private val accessibilityText: String? = null,
    private val color: String? = null
)
