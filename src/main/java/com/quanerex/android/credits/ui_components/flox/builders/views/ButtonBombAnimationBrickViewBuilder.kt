/*
 * Builds a BombButtonView for credits_button_bomb_animation bricks and, on bind, passes each value
 * from the brick's live data to a FloxButtonBuilder, which fills the view.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.credits.ui_components.components.builders.FloxButtonBuilder
import com.quanerex.android.credits.ui_components.components.views.BombButtonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_button_bomb_animation")
internal class ButtonBombAnimationBrickViewBuilder(
    private val builder: FloxButtonBuilder = FloxButtonBuilder()
) : BrickViewBuilder {
    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The cast throws ClassCastException if the view did not come from build.
        val bombButtonView = view as BombButtonView
        // The brick id is set as the tag before observing, so it is already there when the first
        // value arrives.
        bombButtonView.tag = brick.id

        // With no live data, nothing is observed. Observing with the activity as lifecycle owner
        // stops updates once the activity is destroyed.
        brick.liveData?.observe(flox.activity, Observer {
            builder.bind(flox, bombButtonView, it)
        })
    }

    override fun build(flox: Flox) = BombButtonView(flox.currentContext)
}
