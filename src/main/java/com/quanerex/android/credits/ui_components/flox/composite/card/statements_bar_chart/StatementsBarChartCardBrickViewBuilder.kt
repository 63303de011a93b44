/*
 * Turns a bar chart statements card brick into a view. build maps the DTO model, uses an empty
 * ComponentFrameLayout when mapping throws, and attaches a holder delegate; bind observes the
 * view's live data under the activity lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.composite.card.statements_bar_chart

import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.cards.statements_bar_chart.StatementsBarChartCardMapper
import com.quanerex.android.credits.ui_components.components.composite.modifiers.ModifierFunctionDispatcher
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Brick view builder for StatementsBarChartCard.
 */
@FloxUiType(uiType = "credits_statements_card:bar_chart")
class StatementsBarChartCardBrickViewBuilder :
    BrickViewBuilder<ComponentFrameLayout, StatementsBarChartCardDTO> {

    /**
     * Without a brick there is nothing to map, so no view is produced.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun build(flox: Flox, brick: FloxBrick<StatementsBarChartCardDTO>?): ComponentFrameLayout? {
        val mapper = StatementsBarChartCardMapper(flox.currentContext)
        val view = runCatching {
            // A missing brick, data or model gives null without throwing, so the fallback is
            // skipped and build returns null.
            brick?.data?.model?.let { mapper.map(it) }
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }

        // Runs for both the mapped view and the fallback, handing the holder the flox, this
        // builder and the brick.
        view?.delegate = StatementsBarChartFloxHolder(flox, this, brick)

        return view
    }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<StatementsBarChartCardDTO>) {
        // When getLiveData returns null, nothing is observed and the view keeps the model it was
        // built with.
        BannerRightImageUtils.getLiveData(view, "view", brick, "brick")?.observe(
            flox.activity,
            Observer(ModifierFunctionDispatcher(4))
        )
    }
}
