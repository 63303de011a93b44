/*
 * Holds the data for a product selection screen: a required title and item list, plus optional
 * description, subtitle, footer, default item action and tracking values.
 */
package com.quanerex.android.instore.domain.models.productselection

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISProductSelectionScreenModel(
    val title: String,
    val description: String? = null,
    val subtitle: String? = null,
    val items: List<ISProductSelectionItemModel>,
    val footer: ISProductSelectionFooterModel? = null,
    val defaultItemAction: ISProductSelectionItemAction? = null,
    val trackingInfo: Map<String, Any>? = null,
)
