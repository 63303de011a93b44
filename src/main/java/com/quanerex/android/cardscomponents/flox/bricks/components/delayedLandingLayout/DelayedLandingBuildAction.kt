/*
 * Builds a view for each brick it is given through Flox and adds it to a LinearLayout held only
 * weakly, so this callback does not keep the layout alive.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.delayedLandingLayout

import android.widget.LinearLayout
import com.quanerex.android.cardscomponents.utils.LayoutUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.lang.ref.WeakReference

internal class DelayedLandingBuildAction(
    private val weakContainer: WeakReference<LinearLayout>,
    private val flox: Flox
) : (FloxBrick) -> Unit {

    override fun invoke(brick: FloxBrick) {
        // If the layout has already been collected, the brick is not built and nothing is added.
        weakContainer.get()?.let {
            LayoutUtils.addView(it, flox.buildBrick(brick))
        }
    }
}
