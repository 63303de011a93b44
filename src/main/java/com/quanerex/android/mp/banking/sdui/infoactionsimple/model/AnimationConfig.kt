/*
 * Holds optional animation settings; each field defaults to null, so omitted values stay null, not
 * zero.
 */
package com.quanerex.android.mp.banking.sdui.infoactionsimple.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AnimationConfig(
    val finalPercentage: Int? = null,
    val delay: Double? = null,
    val duration: Double? = null,
)
