/*
 * Wraps the nullable list of feature banner cards, so a missing list and an empty one stay
 * distinct.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FeatureBannerListData(
    val cards: List<FeatureBannerData>?
)
