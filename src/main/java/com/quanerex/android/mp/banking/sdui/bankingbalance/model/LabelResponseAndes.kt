/*
 * Holds a label's text, style and text color, each nullable and null by default.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LabelResponseAndes(
    val text: String? = null,
    val style: String? = null,
    val textColor: String? = null
)
