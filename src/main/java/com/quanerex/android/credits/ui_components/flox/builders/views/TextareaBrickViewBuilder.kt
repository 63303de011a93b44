/*
 * Creates an AndesTextarea for the credits_textarea brick. Each live-data emission is observed
 * with the Flox activity as lifecycle owner and forwarded to the TextfieldBuilder's bind, along
 * with the view and the Flox instance.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.andesui.textfield.AndesTextarea
import com.quanerex.android.credits.ui_components.components.builders.TextfieldBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_textarea")
class TextareaBrickViewBuilder(
    private val textareaBrickBuilder: TextfieldBuilder = TextfieldBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View {
        // Built with no attribute set and a zero default style attribute.
        return AndesTextarea(flox.currentContext, null, 0)
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val andesTextarea = view as AndesTextarea
        // Skipped when the brick has no live data.
        brick.liveData?.observe(flox.activity) { data ->
            textareaBrickBuilder.bind(andesTextarea, data, flox)
        }
    }
}
