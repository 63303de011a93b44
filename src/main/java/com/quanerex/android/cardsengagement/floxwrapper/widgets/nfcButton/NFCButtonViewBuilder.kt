/*
 * Creates an AndesButton that fills its parent's width and binds it to the brick's liveData. Each
 * emitted value is routed by its runtime type: a Boolean sets enabled, a String sets the text and
 * a View.OnClickListener becomes the click handler. Any other value is ignored.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class NFCButtonViewBuilder : BrickViewBuilder<AndesButton> {

    override fun bind(flox: Flox, view: AndesButton, brick: FloxBrick) {
        // Without an activity there is no lifecycle owner, so nothing is observed. Observing with
        // the activity stops updates once it is destroyed.
        flox.safeActivity?.let { lifecycleOwner ->
            with(brick) {

                liveData?.let { resolveBinding ->
                    resolveBinding.observe(lifecycleOwner) { value: Any? ->

                        if (value is Boolean) {
                            view.isEnabled = value

                        } else if (value is String) {
                            view.text = value

                        } else if (value is View.OnClickListener) {
                            view.setOnClickListener(value)
                        }
                    }
                }
            }
        }
    }

    override fun build(flox: Flox): AndesButton {
        val safeActivity = flox.safeActivity
        // A null safeActivity makes this cast throw, so building needs an activity.
        return AndesButton(safeActivity as Context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }

    /**
     * The brick is not used here; its values arrive later through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick): AndesButton = build(flox)

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
