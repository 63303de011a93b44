/*
 * Holds the settings for a row-with-chevron: optional text, enabled and selected flags, optional
 * awareness text and a text size.
 */
package com.mercadopago.android.point_ui.components.rowchevron.factory

data class RowChevronAttr(
        val rowChevronText: String?,
        val rowChevronEnabled: Boolean,
        val rowSelected: Boolean,
        val awarenessText: String?,
        val rowChevronTextSize: Float
)
