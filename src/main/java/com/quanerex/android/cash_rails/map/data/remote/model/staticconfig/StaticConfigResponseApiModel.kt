/*
 * Top-level static config response. The status field has a null default, while model and
 * components have no default and cannot be null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.staticconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StaticConfigResponseApiModel(
    val status: String? = null,
    val model: ModelApiModel,
    val components: ComponentsApiModel
)
