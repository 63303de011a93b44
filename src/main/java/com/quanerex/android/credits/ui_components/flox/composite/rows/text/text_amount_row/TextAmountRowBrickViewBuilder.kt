/*
 * Builds the view for a brick whose data is a TextAmountRowDTO, using TextAmountRowBuilder on the
 * DTO's model. On bind, it observes the brick's live data through a FloxComponentBinder tied to
 * the activity's lifecycle, so updates reach the built view.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_amount_row

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_amount_row.TextAmountRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_text_row:amount")
class TextAmountRowBrickViewBuilder : BrickViewBuilder {

    /**
     * Returns no view without a brick; building needs the brick's data.
     */
    override fun build(flox: Flox): View? = null

    override fun build(flox: Flox, brick: FloxBrick<*>?): View? {
        val builder = TextAmountRowBuilder(flox.currentContext)

        // The result is null when the brick, DTO or model is absent. Any exception thrown inside,
        // including a failed cast of foreign data, yields an empty ComponentFrameLayout.
        return runCatching {
            val dto = brick?.data as TextAmountRowDTO?
            val model = dto?.model

            if (brick == null) null
            else if (dto == null) null
            else if (model == null) null
            else builder.build(model)
        }.getOrElse {
            // Any failure while building falls back to an empty component
            ComponentFrameLayout(flox.currentContext)
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // This throws if the view is not a ComponentFrameLayout; nothing catches it here.
        val componentView = view as ComponentFrameLayout
        // The observation happens only when live data exists. The 10 is handed to
        // FloxComponentBinder unchanged.
        brick.liveData
            ?.observe(flox.activity, Observer(FloxComponentBinder(componentView, 10)))
    }
}
