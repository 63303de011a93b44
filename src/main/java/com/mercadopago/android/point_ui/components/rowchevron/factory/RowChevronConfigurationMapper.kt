/*
 * Turns a RowChevronAttr into a RowChevronConfiguration by copying each of its five values into
 * the matching constructor slot in order.
 */
package com.mercadopago.android.point_ui.components.rowchevron.factory

object RowChevronConfigurationMapper {
    fun toConfiguration(rowChevronAttrs: RowChevronAttr): RowChevronConfiguration {
        return RowChevronConfiguration(rowChevronAttrs.rowChevronText, rowChevronAttrs.rowChevronEnabled,
                rowChevronAttrs.rowSelected, rowChevronAttrs.awarenessText, rowChevronAttrs.rowChevronTextSize)
    }
}
