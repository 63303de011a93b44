/*
 * Supplies a determinate linear progress indicator for "credits_linear_progress_indicator" bricks.
 * The same ProgressViewState instance first configures each new indicator in build, then in bind
 * applies every value from the brick's LiveData to it, so one object serves both steps.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.andesui.linearprogress.AndesLinearProgressIndicatorDeterminate
import com.quanerex.android.credits.ui_components.components.builders.ProgressViewState
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_linear_progress_indicator")
class LinearProgressIndicatorBrickViewBuilder(
    private val builder: ProgressViewState = ProgressViewState(),
) : BrickViewBuilder {
    override fun build(flox: Flox, brick: FloxBrick) = build(flox)

    override fun build(flox: Flox): View {
        val determinate = AndesLinearProgressIndicatorDeterminate(flox.currentContext)
        // Setup runs once, when the indicator is created and before any data arrives.
        builder.configure(determinate)
        return determinate
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view must be the one build created; any other type throws ClassCastException.
        val determinate = view as AndesLinearProgressIndicatorDeterminate
        // Runs on each emission while the activity is active; a null liveData leaves the indicator
        // as it was configured.
        brick.liveData?.observe(flox.activity) { data ->
            builder.bind(determinate, data)
        }
    }
}
