package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * @param finalPercentage The final percentage of the animation.
 * @param delay The delay before the animation starts.
 * @param duration The duration of the animation.
 */
@Model
data class AnimationConfig(
    val finalPercentage: Int? = null,
    val delay: Double? = null,
    val duration: Double? = null
)
