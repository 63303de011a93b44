/*
 * Function objects whose mode picks one of four behaviours, with target and value as captured
 * inputs: building image options, laying out placeables in a row, forwarding a story CTA click, or
 * removing an index from a set state once progress reaches zero.
 */
package com.dalleza.android.carddrawer.internal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.hub_seller.hub_seller.stories.screen.components.StoriesAdapter

class IndexedLambda(val target: Any?, val value: Int, val mode: Int) : Function1<Any?, Any?> {

    /**
     * Mode 3 falls through to the else branch, so this constructor always produces the set-removal
     * behaviour.
     */
    constructor(value: Int, state: MutableState<*>?) : this(state, value, 3)

    override fun invoke(receiver: Any?): Any? {
        return when (mode) {
            0 -> {
                (receiver as CanvasOptions.Builder).withCustomization(target as CanvasImageOptions).withOnErrorAsset(value).withPlaceHolder(value).build()
                Unit
            }
            1 -> {
                val scope = receiver as Placeable.PlacementScope
                var x = 0
                (target as ArrayList<Placeable>).forEach { placeable ->
                    with(scope) { placeable.placeRelative(x, 0) }
                    // Each child starts after the previous width plus value as a gap: widths 10
                    // and 20 with value 4 place them at x 0 and 14.
                    x += placeable.width + value
                }
                Unit
            }
            2 -> {
                val ctaType = receiver as String
                val adapter = target as StoriesAdapter
                // The second argument is true only when value equals the adapter's last story
                // index.
                adapter.onStoryCtaClicked.invoke(ctaType, adapter.stories.lastIndex == value)
                Unit
            }
            else -> {
                val progress = receiver as Float
                // Only an exact 0f triggers removal; assigning a new set, rather than mutating the
                // old one, is what updates the state's value.
                if (progress == 0.0f) {
                    val state = target as MutableState<Set<Int>>
                    if (state.value.contains(value)) {
                        state.value = state.value.minus(value)
                    }
                }
                Unit
            }
        }
    }
}
