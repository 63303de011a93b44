/*
 * Creates SummaryRowView instances for credits_summary_row bricks and binds them by observing the
 * brick's live data. The build method ignores the brick and returns a blank view. The bind method
 * casts that view and attaches a BrickBindingObserver, built from this builder and the view,
 * scoped to the activity's lifecycle.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.cardform.base.BrickBindingObserver
import com.quanerex.android.credits.ui_components.components.builders.SummaryRowBuilder
import com.quanerex.android.credits.ui_components.components.views.SummaryRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_summary_row")
class SummaryRowBrickViewBuilder(val builder: SummaryRowBuilder = SummaryRowBuilder()) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        bindBrickView(flox, view as SummaryRowView, brick)
    }

    private fun bindBrickView(flox: Flox, view: SummaryRowView, brick: FloxBrick) {
        // Without live data nothing is attached, and the row stays as build created it.
        brick.liveData?.observe(flox.activity, BrickBindingObserver(this, view, 18))
    }

    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View = SummaryRowView(flox.currentContext)
}
