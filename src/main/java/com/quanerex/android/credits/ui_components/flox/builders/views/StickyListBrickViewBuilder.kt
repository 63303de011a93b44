/*
 * Builds a ContentCollapsingView for credits_sticky_list bricks and wires the brick to it. The
 * engine calls build to create the view, which takes its scroll and background settings from the
 * shared SimpleFlagBuilder. It then calls bind, which casts the view and registers a live-data
 * observer and a reload listener for the brick.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout.BrickReloadDispatcher
import com.quanerex.android.credits.ui_components.components.builders.SimpleFlagBuilder
import com.quanerex.android.credits.ui_components.components.views.ContentCollapsingView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_sticky_list")
class StickyListBrickViewBuilder(
    val viewBuilder: SimpleFlagBuilder =
        SimpleFlagBuilder()
) : BrickViewBuilder {

    /**
     * The observer is tied to the activity's lifecycle. A brick without live data still gets the
     * reload listener, because that call does not depend on the null check.
     */
    fun bindBrickView(flox: Flox, view: ContentCollapsingView, brick: FloxBrick) {
        brick.liveData?.observe(flox.activity, BrickViewObserver(this, view, brick, flox, 24))
        brick.setReloadListener(BrickReloadDispatcher(11, flox, brick, this))
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast throws ClassCastException if the view was not made by build.
        bindBrickView(flox, view as ContentCollapsingView, brick)
    }

    /**
     * The brick is ignored, so every view starts out the same and gets its content only through
     * bind.
     */
    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View = ContentCollapsingView(flox.currentContext).apply {
        // Scrolling stays enabled unless the builder turns it off
        viewBuilder.enabled?.let { this.setScrollEnabled(it) } ?: run { this.setScrollEnabled(true) }
        // With no color set, the view keeps its default background.
        viewBuilder.backgroundColor?.let { this.setBackgroundColor(it) }
    }

    companion object
}
