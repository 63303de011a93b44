/*
 * Top-level response shape: a status string plus model and components objects, and any of them may
 * be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class InSituResponseApiModel(
    val status: String?,
    val model: ModelApiModel?,
    val components: ComponentsApiModel?
)
