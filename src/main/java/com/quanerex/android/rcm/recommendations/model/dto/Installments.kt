/*
 * Serializable installments model that pairs installment and original prices with accessibility
 * text, each defaulting to null.
 */
package com.quanerex.android.rcm.recommendations.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class Installments(
    val installmentPrice: Price? = null,
    val originalPrice: Price? = null,
    val accessibilityText: String? = null
) : Serializable
