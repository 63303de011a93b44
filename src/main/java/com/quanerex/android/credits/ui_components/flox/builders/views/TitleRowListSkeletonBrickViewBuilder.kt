/*
 * Flox builder for the credits_title_row_list_skeleton type: build makes a SkeletonListView from
 * the current context, and bind observes the brick's live data with a BrickBindingObserver scoped
 * to the activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.credits.ui_components.components.builders.CountBuilder
import com.quanerex.android.credits.ui_components.components.views.SkeletonListView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_title_row_list_skeleton")
class TitleRowListSkeletonBrickViewBuilder(
    val viewBuilder: CountBuilder = CountBuilder()
) : BrickViewBuilder<SkeletonListView> {

    override fun bind(flox: Flox, view: SkeletonListView, brick: FloxBrick) {
        val binding = view
        // Nothing is observed when the brick has no liveData; this builder, the view and 21 are
        // handed unchanged to BrickBindingObserver.
        brick.liveData?.observe(flox.activity, BrickBindingObserver(this, binding, 21))
    }

    /**
     * The brick is ignored, so every brick gets the same plain skeleton view.
     */
    override fun build(flox: Flox, brick: FloxBrick?): SkeletonListView? {
        return build(flox)
    }

    override fun build(flox: Flox): SkeletonListView = SkeletonListView(flox.currentContext)
}
