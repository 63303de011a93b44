/*
 * Builds a view for each brick it is given through Flox and adds that view to one LinearLayout
 * fixed at construction.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.arrangedViewLayout

import android.widget.LinearLayout
import com.quanerex.android.cardscomponents.utils.LayoutUtils
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick

internal class ArrangedViewBrickBindAction(
    private val container: LinearLayout,
    private val flox: Flox
) : (FloxBrick) -> Unit {

    override fun invoke(brick: FloxBrick) {
        // Flox builds the view first, and only the finished view reaches LayoutUtils.
        LayoutUtils.addView(container, flox.buildBrick(brick))
    }
}
