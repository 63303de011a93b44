/*
 * Groups the balance items with an optional footer link and border; every field defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultiBalance(
    val items: List<MultiBalanceItem>? = null,
    val footerLink: FooterLink? = null,
    val border: BorderConfig? = null
)
