/*
 * Maps each layout direction to a factory that builds the matching group card view, passing the
 * listener as adapter and the callback as onCellClickListener.
 */
package com.mercadopago.android.digital_accounts_components.grouping_cards_view

import android.content.Context

internal enum class GroupContentDirection(val groupContentView: (Context, OnCellClickListener?, cellData: ((Any) -> Unit)?, groupIndex: Int) -> GroupCardView) {
    HORIZONTAL({ context, listener, cellData, groupIndex ->
        HorizontalGroupCardView(context = context, adapter = listener, onCellClickListener = cellData, groupIndex = groupIndex)
    }),
    VERTICAL({ context, listener, cellData, groupIndex ->
        VerticalGroupCardView(context = context, adapter = listener, onCellClickListener = cellData, groupIndex = groupIndex)
    });
}
