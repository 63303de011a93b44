/*
 * Named animation list tagged with a frequency string; all three fields are required, with no
 * defaults.
 */
package com.quanerex.android.mp.banking.domain.model

data class FeatureAnimationsModel(
    val id: String,
    val frequency: String,
    val items: List<AnimationModel>
)
