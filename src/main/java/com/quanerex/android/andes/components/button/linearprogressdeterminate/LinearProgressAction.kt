/*
 * Packs one of four actions into a function object, chosen by actionKind and run by invoke with
 * the stored primary, fraction and secondary values. Kind 0 paints a two-layer progress bar, kinds
 * 1 and 2 start AnimationsUtils animations, and any other kind places a Placeable. Each branch
 * casts the stored values to the types that kind needs, so a mismatched constructor call throws
 * ClassCastException only when invoked.
 */
package com.quanerex.android.andes.components.button.linearprogressdeterminate

import android.view.ViewGroup
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.BrickEventHandler
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andesui.amountfield.utils.AndesAmountFieldEditText
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.andesui.utils.FadeOutUpdateListener
import com.quanerex.android.andesui.utils.ViewGroupTransitionAction

class LinearProgressAction(
    private val primary: Any?,
    private val fraction: Float,
    private val secondary: Any?,
    private val actionKind: Int
) : (Any?) -> Unit {

    // Places the placeable horizontally offset by the given amount of dp
    constructor(placeable: Placeable, scope: MeasureScope, fraction: Float) : this(placeable, fraction, scope, 3)

    /**
     * The parameter is read only by kind 0, as a DrawScope, and by the placing branch, as a
     * PlacementScope; kinds 1 and 2 ignore it.
     */
    override fun invoke(parameter: Any?) {
        when (actionKind) {
            0 -> {
                val drawScope = parameter as DrawScope
                // The full-width track is drawn first so that the fraction bar painted next lies
                // on top of it.
                drawProgressBar(drawScope, 1f, primary as AndesColorConfig)
                drawProgressBar(drawScope, fraction, secondary as AndesColorConfig)
            }
            1 -> {
                AnimationsUtils.animateView(
                    primary as ViewGroup,
                    AnimationsUtils.Position.LEFT,
                    fraction,
                    50L,
                    ViewGroupTransitionAction(primary, secondary as BrickEventHandler)
                )
            }
            2 -> {
                AnimationsUtils.animateView(
                    primary as AndesAmountFieldEditText,
                    AnimationsUtils.Position.BOTTOM,
                    fraction,
                    50L,
                    FadeOutUpdateListener(primary, secondary as (Float) -> Unit)
                )
            }
            else -> {
                val placeable = primary as Placeable
                val placementScope = parameter as Placeable.PlacementScope
                val density = secondary as MeasureScope
                // Here fraction is a dp offset, not a 0..1 ratio: 8 at density 2 rounds to 16 px
                // on x, with y fixed at 0.
                with(placementScope) { placeable.place(with(density) { Dp(fraction).roundToPx() }, 0) }
            }
        }
    }
}
