/*
 * Pairs an optional type string with an optional list of children for one detail.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class DetailApiModel(
    val type: String?,
    val children: List<ChildrenApiModel>?
)
