/*
 * Inflates a card-wrapped vertical list and binds a LinearContainerData brick onto it. Binding
 * applies shadow, border, margins, background, paddings and accessibility text, then rebuilds the
 * child bricks through Flox, with dividers between them. The view is inflated without a parent, so
 * bind must run before the layout params it sets take effect.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.linearcontainer

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.cardsnfcwallets.commons.extensions.dpToPxRounded
import com.quanerex.android.cardsnfcwallets.commons.extensions.setRoundedBorder
import com.quanerex.android.cardsnfcwallets.commons.flox.widgets.DividerView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class LinearContainerViewBuilder : BrickViewBuilder {
    /**
     * Passing a null parent means the inflated root keeps no layout params until bind assigns
     * them.
     */
    override fun build(flox: Flox): View = LayoutInflater
        .from(flox.currentContext)
        .inflate(LayoutResources.cards_nfc_wallets_commons_linear_container_layout, null)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // A brick with no data is left untouched, so the view keeps whatever state it already had.
        val data = (brick.data as LinearContainerData?) ?: return
        // A hidden brick returns before any styling or child building happens.
        if (data.hide == true) {
            view.visibility = View.GONE
            return
        }

        // Both names look up the same id, so padding and background set on options apply to the
        // layout that receives the children.
        val linearLayout = view.findViewById<LinearLayout>(IdResources.llOptionsList)
        val options = view.findViewById<LinearLayout>(IdResources.llOptionsList)
        val container = view.findViewById<CardView>(IdResources.rootLinearContainer)

        // Elevation is set only when a shadow style is present. For example, "flat" gives 4dp,
        // which is converted to rounded pixels.
        data.shadow?.let { data.getShadowElevation().let { container.cardElevation = dpToPxRounded(it, flox.currentContext).toFloat() } }

        // Unlike getShadowElevation, this comparison is case-sensitive, so "Border" gets zero
        // elevation but no rounded border.
        if (data.shadow == "border") {
            options.setRoundedBorder()
            container.setRoundedBorder()
        }

        // Set margins to the brick
        flox.currentContext.let { context ->
            view.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Missing margins default to 16dp on the left and right and 0dp on the top and
                // bottom.
                setMargins(
                    dpToPxRounded((data.margins?.left ?: 16).toFloat(), context),
                    dpToPxRounded((data.margins?.top ?: 0).toFloat(), context),
                    dpToPxRounded((data.margins?.right ?: 16).toFloat(), context),
                    dpToPxRounded((data.margins?.bottom ?: 0).toFloat(), context)
                )
            }
        }

        // Set background color to the container and the options layout
        data.backgroundColor?.let { color ->
            container.setCardBackgroundColor(Color.parseColor(color))
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
            // aborts the rest of bind.
            options.setBackgroundColor(Color.parseColor(color))
        }

        // Set paddings to the options layout
        data.paddings?.apply {
            // Without paddings in the data, the layout keeps the padding it had from inflation or
            // an earlier bind.
            options.setPadding(
                dpToPxRounded(left.toFloat(), flox.currentContext),
                dpToPxRounded(top.toFloat(), flox.currentContext),
                dpToPxRounded(right.toFloat(), flox.currentContext),
                dpToPxRounded(bottom.toFloat(), flox.currentContext)
            )
        }

        // Null text leaves any earlier content description in place.
        data.accessibilityText?.let { description ->
            view.contentDescription = description
        }

        // Add every brick inside to the layout
        val bricks: List<FloxBrick<*>> = brick.bricks
        // Clearing first keeps a rebind from appending a second copy of every child.
        linearLayout.removeAllViews()
        bricks.mapIndexed { index, floxBrick ->
            linearLayout.addView(flox.buildBrick(floxBrick))
            // Dividers go only between children, so three bricks get two dividers and a single
            // brick gets none.
            if (index != bricks.size - 1) {
                // Only "hide" suppresses dividers. Null or any value other than "partial" gives a
                // full-width divider.
                if (data.divider != "hide") {
                    if (data.divider == "partial") {
                        val divider = DividerView(flox.currentContext)
                        linearLayout.addView(divider)

                        val percent = 0.9
                        // The width is read from the layout as it stands at bind time. For
                        // example, 400px gives a 360px divider with 20px margins on each side.
                        val containerWidth = linearLayout.width
                        val width = (containerWidth * percent).toInt()
                        val margin = (containerWidth - width) / 2

                        (divider.layoutParams as LinearLayout.LayoutParams).apply {
                            this.width = width
                            setMargins(margin, 0, margin, 0)
                        }.also { divider.layoutParams = it }
                    } else {
                        linearLayout.addView(DividerView(flox.currentContext))
                    }
                }
            }
        }
    }

    /**
     * The brick is ignored, and every brick gets the same freshly inflated layout.
     */
    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? {
        return build(flox)
    }
}
