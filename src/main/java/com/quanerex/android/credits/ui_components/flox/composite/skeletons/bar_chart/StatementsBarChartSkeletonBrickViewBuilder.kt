/*
 * Builds and binds the bar chart skeleton view: build hands the brick's model to
 * StatementsBarChartSkeletonFactory, and bind pushes the values from the brick's LiveData into the
 * view's bindData.
 */
package com.quanerex.android.credits.ui_components.flox.composite.skeletons.bar_chart

import androidx.lifecycle.Observer
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentFrameLayout
import com.quanerex.android.credits.ui_components.components.composite.skeletons.bar_chart.StatementsBarChartSkeletonFactory
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_statements_skeleton:bar_chart")
class StatementsBarChartSkeletonBrickViewBuilder :
    BrickViewBuilder<ComponentFrameLayout, StatementsBarChartSkeletonDTO> {

    /**
     * This overload always returns null; only the overload that takes a brick produces a view.
     */
    override fun build(flox: Flox): ComponentFrameLayout? = null

    /**
     * The factory is constructed outside runCatching, so an exception from its constructor is not
     * caught here.
     */
    override fun build(flox: Flox, brick: FloxBrick<StatementsBarChartSkeletonDTO>?): ComponentFrameLayout? =
        with(StatementsBarChartSkeletonFactory(flox.currentContext)) {
            runCatching {
                // A null brick, data or model yields null rather than the fallback; only an
                // exception thrown inside this block yields the empty container.
                brick?.data
                    ?.model
                    ?.let { model ->
                        createSkeleton(model)
                    }
            }.getOrElse {
                // Falls back to an empty container when the skeleton can't be built
                ComponentFrameLayout(flox.currentContext)
            }
        }

    override fun bind(flox: Flox, view: ComponentFrameLayout, brick: FloxBrick<StatementsBarChartSkeletonDTO>) {
        // When no LiveData comes back, nothing is observed; otherwise each update reaches
        // bindData, tied to flox.activity as the lifecycle owner.
        BannerRightImageUtils.getBrickLiveData(view, "view", brick, "brick")?.observe(
            flox.activity,
            Observer<Any?>(view::bindData)
        )
    }
}
