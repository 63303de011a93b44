/*
 * Applies padding to the buttons layout: the left side takes a fixed value of 4 run through
 * dpToPx, while top, right and bottom come from the given margins.
 */
package com.quanerex.android.debit_credit_cards_eng.components.cardsselectormessage.native_

import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.utils.dpToPx
import com.quanerex.android.debit_credit_cards_eng.commons.model.Margins

internal class CardsSelectorMessageButtonsPadding(
    private val margins: Margins,
    private val buttonsLayout: LinearLayout
) : Function0<Unit> {

    override fun invoke() {
        val paddingMarginWithMargins = 4.dpToPx()
        buttonsLayout.setPadding(
            paddingMarginWithMargins.dpToPx(),
            margins.top.dpToPx(),
            margins.right.dpToPx(),
            margins.bottom.dpToPx()
        )
    }
}
