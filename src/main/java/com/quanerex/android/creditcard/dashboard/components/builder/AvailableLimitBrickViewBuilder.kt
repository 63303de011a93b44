/*
 * Builds AvailableLimitView for the matching Flox ui type and binds it from AvailableLimitModel:
 * title, amount, icon event, background colour, padding and an optional nested brick. Most
 * optional model fields only change the view when present, so a null field leaves whatever the
 * view already shows.
 */
package com.quanerex.android.creditcard.dashboard.components.builder

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.D
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearbuttons.flox.FloxEventAction
import com.quanerex.android.creditcard.dashboard.components.models.AvailableLimitModel
import com.quanerex.android.creditcard.dashboard.components.views.AvailableLimitView
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_card_dashboard_available_limit")
internal class AvailableLimitBrickViewBuilder: BrickViewBuilder {

    override fun build(flox: Flox): View = AvailableLimitView(flox.currentContext)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {

        (view as AvailableLimitView).apply {

            (brick.data as AvailableLimitModel?)?.let { model ->

                this@apply.title = model.title

                val amountProperties = model.amountProperties
                // Amount properties take precedence: when they are set, value is ignored and the
                // money amount view is made visible and filled from them.
                if (amountProperties != null) {
                    val amountBuilder = D.a(amountProperties.toModel())
                    moneyAmountView.visibility = View.VISIBLE
                    amountBuilder.setupInto(moneyAmountView)
                } else {
                    // Reached only without amount properties; a null value leaves the current
                    // value untouched.
                    model.value?.let {
                        this@apply.value = it
                    }
                }

                model.event?.let {
                    this@apply.iconEvent = FloxEventAction(flox, it, 4)
                }

                model.backgroundColor?.let {
                    this@apply.setBackgroundColor(it)
                }

                model.withPadding?.let {
                    // true gives 20dp on all four sides, false gives 0dp, and null skips this
                    // block; getDimension returns pixels as a float, truncated by toInt.
                    val padding = resources.getDimension(if (it) {
                        ComponentDimenIds.credits_ui_components_20dp
                    } else {
                        ComponentDimenIds.credits_ui_components_0dp
                    }).toInt()
                    this@apply.setPadding(padding, padding, padding, padding)
                }

                // Only the first child brick becomes the subview; any further children are
                // ignored, and with none the subview is left as it was.
                if (brick.bricks.isNotEmpty()) {
                    this@apply.subview = flox.buildBrick(brick.bricks.first())
                }
            }
        }
    }
}
