/*
 * Top-level dynamic config response: a nullable status string and a nullable components section.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class DynamicConfigResponseApiModel(
    val status: String?,
    val components: ComponentsApiModel?
)
