package com.quanerex.android.credits.ui_components.flox.fuji.title

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.columns.text.text_detail_text_link_column.TextDetailBindingFunction
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title.FujiTitleContextHolder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title.FujiTitleView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_title")
class FujiTitleBrickViewBuilder : BrickViewBuilder {

    /**
     * Method used to no build the brick view.
     */
    override fun build(flox: Flox): View? = null

    /**
     * Builds the fuji title view.
     *
     * @param flox, the brick manager.
     * @param brick, the data containing the brick info.
     * @return the view built with the brick data, an empty layout if building fails, or null without a model.
     */
    override fun build(flox: Flox, brick: FloxBrick?): ComponentFrameLayout? {
        // Created outside runCatching, so a failure here is not replaced by the fallback layout.
        val context = FujiTitleContextHolder(flox.currentContext)

        return runCatching {
            // Null data casts to null; data of another type throws and ends in the fallback
            // layout.
            val model = (brick?.data as FujiTitleDTO?)?.model
            // Without a brick or a model the result is null, not an empty layout.
            if (brick != null && model != null) FujiTitleView(context.context, model = model) else null
        }.getOrElse {
            ComponentFrameLayout(flox.currentContext)
        }
    }

    /**
     * Linking function to load this brick with data
     *
     * @param flox, the brick manager.
     * @param view, the view destination to link with the data
     * @param brick, the data containing the brick info
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // This cast throws for any other view type, and bind has no fallback.
        val changeHandler = TextDetailBindingFunction(view as ComponentFrameLayout, flox, 1)

        // A null live data means nothing is observed; updates reach the handler only while the
        // activity is active.
        BannerRightImageUtils.getLiveData(view, "view", brick, "brick")?.observe(
            flox.activity,
            ChangeObserverAdapter(changeHandler)
        )
    }
}
