package com.quanerex.android.cash_rails.map.presentation.insitu.model

/**
 * Pairs a ModelAttrs with a ComponentsAttrs2, and neither of them can be null.
 */
data class InSituResponseAttrs(
    val model: ModelAttrs,
    val components: ComponentsAttrs2
)
