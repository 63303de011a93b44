/*
 * Ripple color, kept as a nullable raw string.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Ripple(
    val color: String?
)
