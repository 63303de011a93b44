/*
 * API form of a store rating, with the same nullable image, average and count as RatingDomain.
 */
package com.quanerex.android.cash_rails.store.detail.data.remote.model

import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel

@SuppressWarnings("LongParameterList")
data class RatingApiModel(
    val image: String?,
    val average: LabelApiModel?,
    val count: LabelApiModel?,
)
