/*
 * Pairs a footer button's label with the action it carries.
 */
package com.quanerex.android.instore.domain.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISProductSelectionFooterButton(
    val label: String,
    val action: ISProductSelectionItemAction
)
