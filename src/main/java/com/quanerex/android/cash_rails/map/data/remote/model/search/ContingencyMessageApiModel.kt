/*
 * Holds a remote contingency message with a title, a description and a color. All three are
 * nullable, so callers must handle absent fields.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ContingencyMessageApiModel(
    val title: String?,
    val description: String?,
    val color: String?
)
