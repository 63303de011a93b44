package com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.view

import android.view.View
import androidx.cardview.widget.CardView

/**
 * Callback shared by the card info views: whatever result it receives, it hides [view].
 * [variant] tells which card info view registered it; every variant behaves the same.
 */
class VisibilityAction(val view: CardView, val variant: Int) : (Any?) -> Unit {

    /**
     * The result is ignored, so a null or failed result hides the card just as a success does.
     */
    override fun invoke(result: Any?) {
        view.visibility = View.GONE
    }
}
