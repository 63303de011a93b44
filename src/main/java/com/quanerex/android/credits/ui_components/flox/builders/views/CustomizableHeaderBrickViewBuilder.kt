/*
 * Provides an IconTitleSubtitleView for ui type credits_customizable_header and fills it through
 * the CustomizableHeaderBrickBuilder. The view is created empty from the flox's current context.
 * bind then observes the brick's data, with the activity as lifecycle owner, and lets the builder
 * apply every value it receives.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.CustomizableHeaderBrickBuilder
import com.quanerex.android.credits.ui_components.components.views.IconTitleSubtitleView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_customizable_header")
class CustomizableHeaderBrickViewBuilder(private val builder: CustomizableHeaderBrickBuilder = CustomizableHeaderBrickBuilder()) :
    BrickViewBuilder<IconTitleSubtitleView> {

    override fun build(flox: Flox): View {
        return IconTitleSubtitleView(flox.currentContext)
    }

    /**
     * Delegates to the one-argument build and ignores the brick.
     */
    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: IconTitleSubtitleView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity) {
            builder.bind(flox, view, it)
        }
    }
}
