/*
 * Holds an optional frame type and arrow value for a step.
 */
package com.quanerex.android.wallet.home.walkthrough.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class StyleFrame(
    val type: String? = null,
    val arrow: String? = null
)
