/*
 * Holds the same five row-chevron values as RowChevronAttr, one for one, in the form the mapper
 * produces.
 */
package com.mercadopago.android.point_ui.components.rowchevron.factory

data class RowChevronConfiguration(val text: String?, val rowEnabled: Boolean, val rowSelected: Boolean,
                                   val awaranessText: String?, val textSize: Float)
