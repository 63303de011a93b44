/*
 * Groups a tab's animations into feature, repeatable and loopable sets, each defaulting to null.
 */
package com.quanerex.android.mp.banking.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class BankingAnimationsResponseModel(
    val feature: FeatureAnimationsResponse? = null,
    val repeatable: List<AnimationResponse>? = null,
    val loopable: LoopableAnimationsResponse? = null,
)
