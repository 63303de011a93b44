/*
 * Holds the builders and button models for a whole virtual card and applies them to a
 * VirtualCardView in bindTo. The front goes through CardFrontBuilder and the back's cvv row is set
 * directly.
 */
package com.quanerex.android.creditcard.virtualcard.components.builder

import com.quanerex.android.creditcard.virtualcard.components.view.VirtualCardView
import com.quanerex.android.credits.ui_components.components.models.EventButtonModel

class VirtualCardBuilder {
    internal var frontCard: CardFrontBuilder? = null
    internal var backCard: CardRowBuilder? = null
    internal var copyButton: EventButtonModel? = null
    internal var flipButton: EventButtonModel? = null

    fun bindTo(view: VirtualCardView) {
        // Front, back and the back's row are required and throw IllegalStateException when
        // missing, so a missing back still leaves the front bound. Null buttons leave the view's
        // buttons unchanged.
        frontCard?.bindTo(view.cardFrontView) ?: error("front card can't be null")
        backCard?.let { builder ->
            view.cardBackView.cvv = builder.row ?: error("cvv row can't be null")
        } ?: error("back card can't be null")
        copyButton?.let { view.copyButton = it }
        flipButton?.let { view.flipButton = it }
    }
}
