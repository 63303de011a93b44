package com.quanerex.android.instore_ui_components.core.filter_cell_component.model

/**
 * Every field is nullable, so consumers must handle a missing color or width.
 */
data class BackgroundStyle(
    val color: String?,
    val borderColor: String?,
    val width: Float?
)
