/*
 * Inflates the highlighted row layout and binds it by observing the brick's live data with a
 * BrickViewObserver tied to the activity's lifecycle. The companion helpers switch the row between
 * the real balance and a masked one. showHiddenAmount updates the toggle icon and its
 * accessibility text, makes the amount visible, then calls showAmount to fill the text.
 * showMaskedAmount swaps the text for the mask and hides the decimals. Every helper looks up
 * children by id on the view it is given, so that view must be the inflated row layout.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cardsengagement.commons.loadOnDemandIcon
import com.quanerex.android.cardsengagement.commons.setAccessibilityInfo
import com.quanerex.android.cardsengagement.commons.model.TextUtils
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.cardinfo.widget.model.Hidden
import com.quanerex.android.cardsengagement.floxwrapper.widgets.highlightedrow.model.RowHighlightedData
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

class RowHighlightedBuilder : BrickViewBuilder {

    /**
     * The brick is ignored here; the view is only inflated, and its data is filled later in bind.
     */
    override fun build(flox: Flox, brick: FloxBrick?): View? {
        return build(flox)
    }

    override fun build(flox: Flox): View? {
        // Inflating with a null parent means the root's XML layout params take effect only once a
        // parent adds the view.
        return LayoutInflater
            .from(flox.activity)
            .inflate(R.layout.cards_engagement_flox_wrapper_cards_row_highlighted, null)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val reference = WeakReference(view)
        // With no live data on the brick nothing is observed. Otherwise updates are delivered only
        // while flox.activity's lifecycle is active.
        brick.liveData?.observe(flox.activity, BrickViewObserver(this, view, flox, reference, 8))
    }

    companion object {

        const val NONE = 0

        /**
         * Shows the real amount and updates the visibility icon.
         */
        @JvmStatic
        fun showHiddenAmount(view: View, data: RowHighlightedData, hidden: Hidden) {
            val hiddenAmount: ImageView = view.findViewById(R.id.hiddenAmount)
            val amount: TextView = view.findViewById(R.id.amount)

            // A null icon leaves the image the view already shows.
            hidden.icon?.let { hiddenAmount.loadOnDemandIcon(it, null) }
            hiddenAmount.setAccessibilityInfo(hidden.accessibilityText)
            amount.visibility = View.VISIBLE
            showAmount(view, data)
        }

        /**
         * Fills the amount, the decimals and the accessibility text from the balance, if any.
         */
        @JvmStatic
        fun showAmount(view: View, data: RowHighlightedData) {
            // A null balance leaves the row unchanged, including its accessibility text.
            data.balance?.let { balance ->

                val amount = view.findViewById<TextView>(R.id.amount)
                TextUtils.applyStyleWithoutHtml(amount, balance.amount)
                // With no cents the decimals view keeps its earlier text.
                balance.cents?.let { cents ->
                    val decimals = view.findViewById<TextView>(R.id.decimalAmount)
                    TextUtils.applyStyle(decimals, cents, false)
                }

                amount.text = "${balance.currencySymbol.text} ${balance.amount.text}"
                view.findViewById<ConstraintLayout>(R.id.ctHightlightedContainer).setAccessibilityInfo(
                    data.accesibilityAmountShow
                )
            }
        }

        /**
         * Replaces the amount with its mask and hides the decimals.
         */
        @JvmStatic
        fun showMaskedAmount(view: View, data: RowHighlightedData, hidden: Hidden) {
            val hiddenAmount: ImageView = view.findViewById(R.id.hiddenAmount)
            val amount: TextView = view.findViewById(R.id.amount)
            val decimalsView: TextView = view.findViewById(R.id.decimalAmount)
            val ctHighlightedContainer = view.findViewById<ConstraintLayout>(R.id.ctHightlightedContainer)

            hidden.icon?.let { hiddenAmount.loadOnDemandIcon(it, null) }

            hiddenAmount.setAccessibilityInfo(hidden.accessibilityText)

            // If the balance or its amount is null, the text and the container's accessibility
            // stay as they were, but the decimals are still hidden below.
            data.balance?.amount?.let { balanceAmount ->
                val mask = balanceAmount.mask
                // With currency symbol "$" and a null mask, the amount reads "$ ***".
                amount.text = "${data.balance?.currencySymbol?.text} ${mask ?: "***"}"
                ctHighlightedContainer.setAccessibilityInfo(data.accesibilityAmountHide)
            }
            decimalsView.visibility = View.GONE
        }
    }
}
