/*
 * Creates a full-width MilestoneTrackerView and hooks it to a brick's live data through a
 * FloxViewCallback tied to the Flox activity's lifecycle. The tracker's content therefore comes
 * from that callback, not from build.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.builders.OptionsBuilder
import com.quanerex.android.credits.ui_components.components.views.MilestoneTrackerView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.cpg.manager.FloxViewCallback
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_milestone_tracker")
class MilestoneTrackerBrickViewBuilder(
    val builder: OptionsBuilder = OptionsBuilder()
) : BrickViewBuilder {

    override fun bind(
        flox: Flox,
        view: View,
        brick: FloxBrick
    ) {
        val milestoneTracker = view as MilestoneTrackerView
        // LiveData stops delivering once the activity is destroyed, and a brick without live data
        // leaves the tracker unbound.
        brick.getLiveData()?.observe(flox.activity, FloxViewCallback(this, milestoneTracker, 13))
    }

    override fun build(flox: Flox): View {
        return MilestoneTrackerView(flox.currentContext).apply {
            // Width matches the parent and height wraps the content. They are set at build time so
            // the view carries them before any bind.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun build(
        flox: Flox,
        brick: FloxBrick
    ) = build(flox)
}
