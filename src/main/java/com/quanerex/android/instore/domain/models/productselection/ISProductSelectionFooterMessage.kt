/*
 * Holds the text of a footer message and its type, which defaults to INFORMATIVE when not given.
 */
package com.quanerex.android.instore.domain.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISProductSelectionFooterMessage(
    val text: String,
    val type: ISProductSelectionMessageType = ISProductSelectionMessageType.INFORMATIVE
)
