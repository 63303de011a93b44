/*
 * Models one product-selection item where only title is required; id, value, badge and action
 * default to null.
 */
package com.quanerex.android.instore.domain.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISProductSelectionItemModel(
    val id: String? = null,
    val title: String,
    val value: String? = null,
    val badge: String? = null,
    val action: ISProductSelectionItemAction? = null
)
