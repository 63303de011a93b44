/*
 * Pairs a child's type, stored as a raw string rather than the ChildTypeApiModel enum, with its
 * data.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ChildrenApiModel(
    val type: String?,
    val data: DataChildApiModel?
)
