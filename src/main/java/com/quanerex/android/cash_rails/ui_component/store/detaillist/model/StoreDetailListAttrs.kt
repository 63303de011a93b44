/*
 * Holds what a store detail list needs to render: the item attributes, optional pagination
 * settings and the callback run when an item is selected.
 */
package com.quanerex.android.cash_rails.ui_component.store.detaillist.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.customaction.CustomActionBase
import com.quanerex.android.cash_rails.ui_component.store.detailitem.model.StoreDetailItemAttrs

/**
 * Both pagination fields default to null, so an unpaged list can leave them out.
 */
data class StoreDetailListAttrs(
    val items: List<StoreDetailItemAttrs>,
    val paginationRange: Int? = null,
    val paginationButton: ButtonAttrs? = null,
    val onItemSelectedEvent: (CustomActionBase?, TrackAttrs?) -> Unit
)
