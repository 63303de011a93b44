/*
 * Wraps one required string key with no default, marked with the shared @Model annotation.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultiBalanceLottieDomain(
    val key: String
)
