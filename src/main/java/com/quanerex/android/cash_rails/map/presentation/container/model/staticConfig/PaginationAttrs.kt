/*
 * Pairs an integer pagination range with the button used for paging.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig

import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal data class PaginationAttrs(
    val paginationRange: Int,
    val pagingButton: ButtonAttrs,
)
