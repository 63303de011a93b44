/*
 * Horizontal row that fills the parent's width and wraps its height. It holds optional references
 * to a history line and a card view but does not add them as children itself.
 */
package com.quanerex.android.recommendations_combo.recommendations

import android.content.Context
import android.widget.LinearLayout

import com.quanerex.android.ml_cards.core.ui.views.ICardView

internal class HistoryRow(context: Context) : LinearLayout(context) {

    var historyLine: HistoryLineView? = null
    var cardView: ICardView? = null

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }
}
