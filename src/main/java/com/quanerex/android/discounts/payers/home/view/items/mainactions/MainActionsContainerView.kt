/*
 * A card view that inflates the main-actions layout into itself and exposes its title and the list
 * of actions. As a CarouselCard it forwards onPrint to an optional print listener, which
 * MainActionsViewHolder sets during binding.
 */
package com.quanerex.android.discounts.payers.home.view.items.mainactions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.carousel.card.CarouselCard

internal class MainActionsContainerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs),
    CarouselCard {

    val title: TextView
    val actionsView: MainActionsView
    var printListener: PrintListener? = null

    // Inflation must come first so that the two findViewById lookups below can find their views in
    // this layout.
    init {
        inflate(context, LAYOUT, this)
        title = findViewById(PayersViewIds.discounts_payers_main_actions_title)
        actionsView = findViewById(PayersViewIds.discounts_payers_holder_main_actions_view)
    }

    // Does nothing while no print listener has been assigned.
    override fun onPrint() {
        printListener?.onPrint()
    }

    companion object {
        private val LAYOUT = DiscountsPayersLayouts.discounts_payers_list_main_actions
    }
}
