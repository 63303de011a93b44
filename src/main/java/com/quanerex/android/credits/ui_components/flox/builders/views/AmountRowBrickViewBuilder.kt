/*
 * Renders a credits amount row. build creates an empty AmountRowView, and bind subscribes it to
 * the brick's live data. Each AmountRow emission is copied into the shared builder, which is then
 * applied to the view, under the lifecycle of flox.activity.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.credits.ui_components.components.builders.AmountRowBuilder
import com.quanerex.android.credits.ui_components.components.views.AmountRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_amount_row")
internal class AmountRowBrickViewBuilder(
    val builder: AmountRowBuilder = AmountRowBuilder()
) : BrickViewBuilder<AmountRowView> {

    override fun build(flox: Flox): AmountRowView  = AmountRowView(flox.currentContext)

    override fun bind(flox: Flox, view: AmountRowView, brick: FloxBrick) {
        // Nothing is observed when the brick has no live data. Emissions that are not an AmountRow
        // are skipped by the safe cast, so the view keeps its earlier state.
        brick.liveData?.observe(flox.activity, { data: Any? ->
            val amountRowData = data as? AmountRow
            amountRowData?.let {
                builder.apply {
                    amountText = it.amount
                    textStyle = it.style
                    btnText = it.button.text
                    btnColor = it.button.style
                    // The underline is on only when the decoration equals BUTTON_UNDERLINE; any
                    // other value gives a plain button.
                    useUnderlineBtn = it.button.decoration == BUTTON_UNDERLINE
                    action = bind(flox, it.button.action)
                }.applyTo(view)
            }
        })
    }

}
