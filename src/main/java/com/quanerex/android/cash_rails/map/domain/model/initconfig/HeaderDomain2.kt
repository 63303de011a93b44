/*
 * Pairs a required title with a header button that may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

internal data class HeaderDomain2(
    val title: String,
    val button: ButtonDomain2?,
)
