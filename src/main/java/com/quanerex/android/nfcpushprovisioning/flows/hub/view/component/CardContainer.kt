/*
 * Holds an AndesCard and a separate vertical LinearLayout that fills its parent's width and wraps
 * its height; the card is not added to the layout here.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.view.component

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.card.AndesCard

class CardContainer private constructor(val context: Context) {

    val card = AndesCard(context, null)

    val container = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object
}
