/*
 * Describes an action by type and URL, with optional string arguments and a loading flag that is
 * false by default.
 */
package com.quanerex.android.instore.domain.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISProductSelectionItemAction(
    val type: ISProductSelectionActionType,
    val url: String,
    val arguments: Map<String, String>? = null,
    val providesLoading: Boolean = false
)
