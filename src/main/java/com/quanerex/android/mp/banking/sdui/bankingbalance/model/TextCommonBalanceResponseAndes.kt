/*
 * Holds text with its color, style and a maxLines limit, all nullable and null by default.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextCommonBalanceResponseAndes(
    val text: String? = null,
    val textColor: String? = null,
    val style: String? = null,
    val maxLines: Int? = null
)
