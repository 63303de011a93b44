/*
 * Pairs an image string with a label, and either one may be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class OperationInfoApiModel(
    val image: String?,
    val label: LabelApiModel?,
)
