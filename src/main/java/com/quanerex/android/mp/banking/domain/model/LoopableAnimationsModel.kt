/*
 * Wraps the required list of AnimationModel items held by the loopable group.
 */
package com.quanerex.android.mp.banking.domain.model

data class LoopableAnimationsModel(
    val items: List<AnimationModel>,
)
