/*
 * Holds the filter sheet's positive and negative buttons, either of which may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.map.domain.model.initconfig.ButtonDomain2

internal data class FilterBottomDomain(
    val positiveLabel: ButtonDomain2?,
    val negativeLabel: ButtonDomain2?
)
