/*
 * Wraps a single nullable key string, which defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MultiBalanceLottieAndes(
    val key: String? = null
)
