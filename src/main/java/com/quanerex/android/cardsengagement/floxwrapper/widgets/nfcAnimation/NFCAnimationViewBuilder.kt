/*
 * Builds the view for an NFC animation brick by inflating a fixed layout, and on bind observes the
 * brick's LiveData for the activity's lifetime. Each NFCAnimationBrickData value stores its
 * animation name in animationName and requests a new layout. Values of any other type, or values
 * that arrive while the activity is finishing, are ignored.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcAnimation

import android.view.LayoutInflater
import android.view.View
import com.quanerex.android.cardsengagement.floxwrapper.R
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

internal class NFCAnimationViewBuilder : BrickViewBuilder {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var animationName: String? = null

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        // Without an activity there is no lifecycle owner, so nothing is observed.
        val safeActivity = flox.safeActivity ?: return
        brick.liveData?.observe(
            safeActivity,
            LiveDataObserverAdapter { data ->
                val brickData = data as? NFCAnimationBrickData
                if (brickData != null && !safeActivity.isFinishing) {
                    animationName = brickData.animation
                    view.requestLayout()
                }
            }
        )
    }

    override fun build(flox: Flox): View {
        val view = LayoutInflater.from(flox.currentContext).inflate(
            R.layout.cards_engagement_flox_wrapper_loading_component,
            null
        )

        return view
    }

    /**
     * The brick is not used, so every brick gets the same layout.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View {
        return build(flox)
    }
}
