/*
 * Creates and binds an indeterminate circular progress view for a brick. build needs the Flox's
 * activity; when the activity is null or construction throws, it logs the problem and returns null
 * instead of a view. bind expects a view produced by build. It makes that view fill a FrameLayout
 * parent, centered, and then observes the brick's live data, scoped to the activity.
 */
package com.quanerex.android.flox.andes_components.andes_progress_indicator

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.flox.utils.FloxUtils

class AndesProgressIndicatorCircularViewBuilder : BrickViewBuilder {

    /**
     * The brick is ignored, so every brick gets the same kind of view.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View? = build(flox = flox)

    override fun build(flox: Flox): View? {
        return try {
            flox.safeActivity?.let { AndesProgressIndicatorIndeterminate(it) } ?: run {
                FloxUtils.log(flox, "When try to build AndesProgressIndicatorCircularViewBuilder, safeActivity is null")
                null
            }
        } catch (exception: Exception) {
            FloxUtils.log(flox, "Error building AndesProgressIndicatorCircularViewBuilder, error: ${exception.message}")
            null
        }
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {

        (view as AndesProgressIndicatorIndeterminate).let {
            // The cast above throws if the view was not created by build. The layout params are
            // replaced on every bind.
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            ).apply {
             gravity = Gravity.CENTER
            }
        }

        val safeActivity = flox.safeActivity
        if (safeActivity == null) {
            FloxUtils.log(
                flox, "When try to bind AndesProgressIndicatorCircularViewBuilder, safeActivity is null"
            )
        } else {
            // The observer body is empty, so emitted values do not change the view. Because the
            // observation is tied to the activity's lifecycle, it ends when the activity is
            // destroyed.
            brick.liveData?.observe(safeActivity) {}
        }

    }

    companion object
}
