/*
 * Supplies the view for "credits_image_background_container" bricks as a StickyImageLayout; bind
 * routes live data values through ImageContainerBuilder2 and registers a listener so the layout
 * rebuilds its children when the brick asks for a reload.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.credits.ui_components.components.builders.ImageContainerBuilder2
import com.quanerex.android.credits.ui_components.components.views.StickyImageLayout
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import android.view.View

@StabilityInferred(parameters = 0)
@FloxUiType(uiType = "credits_image_background_container")
class ImageBackgroundContainerBrickViewBuilder(
    private val builder: ImageContainerBuilder2 = ImageContainerBuilder2()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val convertedView = view as StickyImageLayout
        // Values arrive only while the activity is at least started; a null liveData skips this
        // step but not the reload listener.
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(convertedView, data, flox, brick)
        }
        brick.setChildrenReloadListener { convertedView.reloadChildren(flox, brick) }
    }

    override fun build(flox: Flox): View = StickyImageLayout(flox.currentContext)

    /**
     * A null flox throws NullPointerException, and the brick is unused.
     */
    override fun build(flox: Flox?, brick: FloxBrick?): View = build(flox!!)
}
