/*
 * Arrow style with a raw background color string and direction string, both nullable.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Arrow(
    val backgroundColor: String?,
    val direction: String?
)
