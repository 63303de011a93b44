/*
 * Wraps one optional collapsible section, so the whole section can be absent as null.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.model

internal data class DataAttrs(
    val collapsable: CollapsableAttrs?
)
