/*
 * Wraps an optional collapsable section in the remote component data.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class DataApiModel(
    val collapsable: CollapsableApiModel?
)
