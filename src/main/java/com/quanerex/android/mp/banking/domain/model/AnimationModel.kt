/*
 * Recursive animation node: loopItems holds child AnimationModels, and only id is required.
 */
package com.quanerex.android.mp.banking.domain.model

data class AnimationModel(
    val id: String,
    val startAfter: List<ParentNodeModel>? = null,
    val configuration: ConfigurationModel? = null,
    val loopItems: List<AnimationModel>? = null
)
