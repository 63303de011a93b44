/*
 * Colour strings for an action; the no-arg constructor sets all three to empty strings, not null.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionStyle(
    val backgroundColor: String?,
    val backgroundColorPressed: String?,
    val textColor: String?
) {
    constructor() : this("", "", "")
}
