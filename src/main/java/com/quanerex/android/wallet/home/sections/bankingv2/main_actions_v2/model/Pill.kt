/*
 * Pill display data held as nullable strings; AccountPlusResponse.isValid requires the title to be
 * non-null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Pill(
    val accessibilityText: String?,
    val backgroundColor: String?,
    val pressedColor: String?,
    val icon: String?,
    val textColor: String?,
    val title: String?
)
