/*
 * Wraps a single LabelAttrs, which may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.model

internal data class OperationInfoAttrs(
    val labelAttrs: LabelAttrs?,
)
