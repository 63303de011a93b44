/*
 * Serializable text value with its display style: a color string, a font size, a line limit and
 * separate accessibility text.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISPaymentMethodTextStyle(val text: String,
                               val color: String,
                               val fontSize: Int,
                               val maxLines: Int,
                               val accessibilityText: String) : Serializable
