/*
 * Bundles the feature, repeatable and loopable animation groups; each group is optional and
 * defaults to null.
 */
package com.quanerex.android.mp.banking.domain.model

data class BankingAnimationsModel(
    val feature: FeatureAnimationsModel? = null,
    val repeatable: List<AnimationModel>? = null,
    val loopable: LoopableAnimationsModel? = null,
)
