/*
 * Groups a footer's optional message, checkbox text and button; each defaults to null.
 */
package com.quanerex.android.instore.domain.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISProductSelectionFooterModel(
    val message: ISProductSelectionFooterMessage? = null,
    val checkbox: String? = null,
    val button: ISProductSelectionFooterButton? = null
)
