/*
 * Groups a nullable list of balance items with an optional footer link and border config, each
 * defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultiBalanceAndes(
    val items: List<MultiBalanceItemAndes>? = null,
    val footerLink: FooterLinkAndes? = null,
    val border: BorderConfigAndes? = null
)
