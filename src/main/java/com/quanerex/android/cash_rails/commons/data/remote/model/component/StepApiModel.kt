/*
 * One step: an optional bullet string plus an optional label.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class StepApiModel(
    val bullet: String?,
    val label: LabelApiModel?
)
