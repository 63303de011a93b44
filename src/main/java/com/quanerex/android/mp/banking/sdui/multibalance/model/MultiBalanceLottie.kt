/*
 * Wraps a single optional key string, null unless given.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultiBalanceLottie(
    val key: String? = null
)
