/*
 * Payload for the amount screen: preset amounts, a map deeplink, and optional benefit text, icon
 * and withdrawal count.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model

import androidx.annotation.Keep

@Keep
data class SelectAmountConfiguration(
    val presets: List<Preset>,
    val tecbanMapDeeplink: String,
    val benefitText: String?,
    val benefitIcon: String?,
    val availableWithdraws: Int?
)
