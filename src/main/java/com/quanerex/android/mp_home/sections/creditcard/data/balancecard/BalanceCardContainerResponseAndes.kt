/*
 * Data model pairing a non-null list of balance card items with an optional spacing string.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class BalanceCardContainerResponseAndes(
    val items: List<BalanceCardResponseAndes>,
    val spacing: String?
)
