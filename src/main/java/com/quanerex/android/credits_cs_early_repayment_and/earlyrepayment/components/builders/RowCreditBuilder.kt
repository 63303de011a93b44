/*
 * Renders "credits_cs_loans_active_row" bricks: bind reads a RowCreditModel and joins its product
 * names into one line. It shows the first product's image and, with two or more products, the
 * second image plus a count of the rest. It also attaches a click handler built from the model.
 */
package com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.builders

import android.view.View
import com.quanerex.android.credits.ui_components.flox.builders.views.ButtonActionHandler
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.models.RowCreditModel
import com.quanerex.android.credits_cs_early_repayment_and.earlyrepayment.components.views.RowCreditView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_cs_loans_active_row")
class RowCreditBuilder : BrickViewBuilder {
    override fun build(flox: Flox): View? = flox.safeActivity?.let { RowCreditView(it) }

    override fun build(flox: Flox, brick: FloxBrick): View? = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        (view as RowCreditView).apply {
            (brick.data as RowCreditModel?)?.let { item ->
                // Joins the product names, skipping any already contained in the text
                var namesCapitalize = item.items.first().name
                // Items must be non-empty, since first() here and below throws otherwise; names
                // TV, TV, Radio give "TV, Radio".
                item.items.forEach {
                    // The check matches substrings, so a name inside an earlier one, such as "Car"
                    // after "Car loan", is also dropped.
                    if (!namesCapitalize.contains(it.name)) {
                        namesCapitalize += ", ${it.name}"
                    }
                }
                when {
                    item.items.size > 2 -> {
                        // Two images are shown, so the badge counts the others: five items give
                        // "+3".
                        val sizeItems = item.items.size - 2
                        moreTwoItems = true
                        imageTwo = item.items[1].image
                        moreText = "+$sizeItems"
                    }

                    // Exactly two items show both images and no count text.
                    item.items.size == 2 -> {
                        moreTwoItems = true
                        imageTwo = item.items[1].image
                        moreText = ""
                    }

                    else -> moreTwoItems = false
                }

                namesItems = namesCapitalize
                detail = item.detail
                title = item.title
                subtitle = item.subtitle
                imageOne = item.items.first().image
                actionItem = ButtonActionHandler(15, flox, item)
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
