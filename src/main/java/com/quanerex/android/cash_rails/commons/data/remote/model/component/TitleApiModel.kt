/*
 * A title as an optional image string and label.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class TitleApiModel(
    val image: String?,
    val label: LabelApiModel?
)
