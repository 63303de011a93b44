/*
 * Each direction holds a factory that builds the matching card view. The factory passes the index,
 * adapter and listener on, and always uses null attributes and a default style of 0.
 */
package com.quanerex.android.dami_ui_components.grouping_cards_view

import android.content.Context

enum class GroupContentDirection(
    val groupContentView: ((Context, GroupingCardsMarker?, ((GroupPath) -> Unit)?, Int) -> BaseGroupingCardView)
) {
    HORIZONTAL({ context, adapter, listener, index ->
        HorizontalGroupCardView(context, null, 0, index, adapter, listener)
    }),
    VERTICAL({ context, adapter, listener, index ->
        VerticalGroupCardView(context, null, 0, index, adapter, listener)
    })
}
