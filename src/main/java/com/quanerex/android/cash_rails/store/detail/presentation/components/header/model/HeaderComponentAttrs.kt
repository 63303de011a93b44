/*
 * Holds the optional data for a store detail header: image, rating, store name, operation and
 * store info lists, address and highlighted badge. Every field is nullable, so a header can leave
 * out any part.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.components.header.model

import com.quanerex.android.cash_rails.store.detail.presentation.components.highlightedbadge.HighlightedBadgeAttrs
import com.quanerex.android.cash_rails.store.detail.presentation.components.rating.model.RatingComponentAttrs
import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

data class HeaderComponentAttrs(
    val image: String?,
    val rating: RatingComponentAttrs?,
    val storeName: TitleComponentAttrs?,
    val operationInfo: List<TitleComponentAttrs>?,
    val storeInfo: List<TitleComponentAttrs>?,
    val address: LabelComponentAttrs?,
    val highlightedBadge: HighlightedBadgeAttrs?
)
