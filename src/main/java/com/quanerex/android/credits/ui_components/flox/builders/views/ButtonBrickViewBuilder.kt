/*
 * Builds an AndesButton for credits_button bricks and, on bind, passes every value the brick's
 * live data emits to an AndesButtonBuilder, which fills the button.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.credits.ui_components.components.builders.AndesButtonBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_button")
internal class ButtonBrickViewBuilder(
    private val builder: AndesButtonBuilder = AndesButtonBuilder()
) : BrickViewBuilder {

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // A view from any other builder fails this cast with ClassCastException.
        val andesButton = view as AndesButton

        // A brick without live data leaves the button as built. Updates stop when the activity's
        // lifecycle ends.
        brick.liveData?.observe(flox.activity, Observer {
            builder.bind(flox, andesButton, it)
        })
    }

    override fun build(flox: Flox) = AndesButton(flox.currentContext)
}
