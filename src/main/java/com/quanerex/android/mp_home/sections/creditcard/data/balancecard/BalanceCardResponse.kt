/*
 * Describes one balance card: subtitle, a primary and a secondary amount, a footer, a tap action,
 * accessibility text, event data and a loading flag.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
data class BalanceCardResponse(
    val subtitle: SubtitleResponse?,
    val amount: AmountResponse?,
    val secondaryAmount: AmountResponse?,
    val footer: FooterResponse?,
    val eventData: Map<String, Any>? = mapOf(),
    val onTap: FujiSDUIActionModel?,
    val accessibilityText: String?,
    val isLoading: Boolean? = false
)
