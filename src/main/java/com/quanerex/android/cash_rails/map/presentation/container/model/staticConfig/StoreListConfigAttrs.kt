/*
 * Store list configuration: a required header and pagination, plus an optional unpinned store card
 * and go-to-map button.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class StoreListConfigAttrs(
    val header: HeaderStaticAttrs,
    val unpinnedStoreCard: UnpinnedStoreCardAttrs?,
    val paginationAttrs: PaginationAttrs,
    val goToMapButtonAttrs: ButtonAttrs?,
)
