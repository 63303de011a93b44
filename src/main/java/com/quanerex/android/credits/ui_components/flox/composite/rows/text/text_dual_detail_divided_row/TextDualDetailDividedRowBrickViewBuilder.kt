/*
 * Builds and binds the Flox view for the "credits_text_row:dual_detail_divided" brick type. build
 * turns the brick's model into a ComponentFrameLayout through TextDualDetailDividedRowBuilder.
 * bind then observes the brick's live data, so later updates reach that same view through
 * FloxComponentBinder. The overload without a brick always returns null.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.text.text_dual_detail_divided_row

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row.TextDualDetailDividedRowBuilder
import com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar.FloxComponentBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@StabilityInferred(parameters = 1)
@FloxUiType(uiType = "credits_text_row:dual_detail_divided")
internal class TextDualDetailDividedRowBrickViewBuilder :
    BrickViewBuilder<ComponentFrameLayout, TextDualDetailDividedRowDTO> {

    /**
     * Returns null when the brick, its data or its model is null. If building throws, runCatching
     * swallows the exception and an empty ComponentFrameLayout comes back instead, so a bad model
     * gives a blank row rather than a crash.
     */
    override fun build(flox: Flox, brick: FloxBrick<TextDualDetailDividedRowDTO>?): ComponentFrameLayout? {
        val builder = TextDualDetailDividedRowBuilder(flox.currentContext)

        return kotlin.runCatching {
            val model = brick?.data?.model
            model?.let { builder.build(it) }
        }.getOrElse { ComponentFrameLayout(flox.currentContext) }
    }

    override fun build(flox: Flox): ComponentFrameLayout? = null

    override fun bind(
        flox: Flox,
        view: ComponentFrameLayout,
        brick: FloxBrick<TextDualDetailDividedRowDTO>
    ) {
        val floxBrick = BannerRightImageUtils.getLiveData(
            view,
            "view",
            brick,
            "brick"
        )

        // Observation is tied to the activity's lifecycle, and nothing is observed when
        // getLiveData yields null.
        floxBrick?.observe(flox.activity, Observer(FloxComponentBinder(view, 13)))
    }
}
