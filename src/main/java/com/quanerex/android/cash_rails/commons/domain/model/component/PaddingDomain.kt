/*
 * Holds four nullable Int insets, and each side may be null on its own.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

data class PaddingDomain(
    val start: Int?,
    val end: Int?,
    val top: Int?,
    val bottom: Int?,
)
