/*
 * Inflates the card brick layout and fills its AndesCard with child bricks. build inflates a fresh
 * view with no parent and ignores the brick. bind then reads CardBrickData and the brick's
 * children and stacks each built child vertically in a LinearLayout that becomes the card's
 * content. It adds a divider after rows flagged cardLine, then applies style, type and pipe color,
 * and margins.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quanerex.android.andesui.card.AndesCard
import com.quanerex.android.cardsnfcwallets.commons.R
import com.quanerex.android.cardsnfcwallets.commons.extensions.addDivider
import com.quanerex.android.cardsnfcwallets.commons.extensions.setCardColor
import com.quanerex.android.cardsnfcwallets.commons.extensions.setCardStyle
import com.quanerex.android.cardsnfcwallets.commons.extensions.setMargins
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.andescard.cardrow.CardRowBrickData
import com.quanerex.android.cardsnfcwallets.commons.flox.bricks.model.Margins
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class CardBrickViewBuilder : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // Null data or a null child list ends binding with the card untouched; data of any other
        // type throws on the cast.
        val data = brick.data as CardBrickData? ?: return
        val bricks = brick.bricks ?: return

        val card = view.findViewById<AndesCard>(R.id.andes_card_brick)
        // When there is no activity or base context, cardView is set to null, yet the style, color
        // and margins below are still applied.
        card.cardView = flox.safeActivity?.baseContext?.let { context ->
            val cardColor = data.cardColor
            LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.VERTICAL
                // cardColor must be a string that Color.parseColor accepts, such as "#RRGGBB"; any
                // other value throws IllegalArgumentException.
                cardColor?.let { setBackgroundColor(Color.parseColor(cardColor)) }
                bricks.forEach {
                    this.addView(flox.buildBrick(it))
                    val cardRowBrickData = it.data
                    // The divider goes right after its own row, so a flagged last row also gets
                    // one at the bottom; a null cardLine counts as false.
                    if (cardRowBrickData is CardRowBrickData && cardRowBrickData.cardLine == true) {
                        context.addDivider(this)
                    }
                }
            }
        }
        card.setCardStyle(data.cardStyle)
        card.setCardColor(data.cardType, data.pipeColor)
        // Margins(16, 16, 16, 16) is passed as the default alongside the brick's own, possibly
        // null, margins.
        card.setMargins(data.margins, Margins(16, 16, 16, 16))
    }

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext).inflate(R.layout.cards_nfc_wallets_commons_card_brick, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }
}
