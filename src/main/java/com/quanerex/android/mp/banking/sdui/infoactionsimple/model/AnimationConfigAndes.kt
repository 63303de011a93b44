/*
 * Mirrors AnimationConfig field for field, with the same null defaults, as a separate type.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AnimationConfigAndes(
    val finalPercentage: Int? = null,
    val delay: Double? = null,
    val duration: Double? = null,
)
