package com.quanerex.android.credits.ui_components.flox.fuji.textlink

import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container.ContainerBrickBinder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link.FujiTextLinkContextHolder
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link.FujiTextLinkView
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_fuji_textlink")
class FujiTextLinkBrickViewBuilder : BrickViewBuilder {

    /**
     * Method used to no build the brick view.
     */
    override fun build(flox: Flox): View? = null

    /**
     * Builds the fuji text link view.
     *
     * @param flox, the brick manager.
     * @param brick, the data containing the brick info.
     * @return the view built with the brick data, an empty layout if building fails, or null without a model.
     */
    override fun build(flox: Flox, brick: FloxBrick?): ComponentFrameLayout? {
        // Created outside runCatching, so a failure here is not replaced by the fallback layout.
        val context = FujiTextLinkContextHolder(flox.currentContext)

        return runCatching {
            // Null data casts to null; data of another type throws and ends in the fallback
            // layout.
            val model = (brick?.data as FujiTextLinkDTO?)?.model
            // Without a brick or a model the result is null, not an empty layout.
            if (brick != null && model != null) FujiTextLinkView(context.context, model = model) else null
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
        val changeHandler = ContainerBrickBinder(view as ComponentFrameLayout, brick, flox, 5)

        // A null live data means nothing is observed; updates reach the handler only while the
        // activity is active.
        BannerRightImageUtils.getLiveData(view, "view", brick, "brick")?.observe(
            flox.activity,
            ChangeObserverAdapter(changeHandler)
        )
    }
}
