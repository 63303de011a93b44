/*
 * Response model for a balance card: subtitle, main and secondary amounts, an optional footer, a
 * tap action or deeplink, and visible and hidden accessibility text, with eventData defaulting to
 * an empty map.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
internal data class BalanceCardResponseAndes(
    val subtitle: SubtitleResponseAndes?,
    val amount: AmountResponseAndes?,
    val secondaryAmount: AmountResponseAndes?,
    val footer: FooterResponseAndes?,
    val eventData: Map<String, Any>? = emptyMap(),
    val onTap: FujiSDUIActionModel?,
    val deeplink: String?,
    val accessibilityText: String?,
    val hiddenAccessibilityText: String?
)
