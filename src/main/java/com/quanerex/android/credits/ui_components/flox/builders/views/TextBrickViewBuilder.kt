/*
 * Builds a TextView for the credits_customizable_text brick. bind observes the brick's live data,
 * with the Flox activity as lifecycle owner, and pushes each value into that view. With no live
 * data, bind does nothing.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import com.quanerex.android.credits.ui_components.components.builders.TextViewBuilder
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_customizable_text")
class TextBrickViewBuilder(
    private val textBrickBuilder: TextViewBuilder = TextViewBuilder()
) : BrickViewBuilder {

    override fun build(flox: Flox): View = TextView(flox.currentContext)

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val textView = view as TextView
        brick.liveData?.let {
            val observer = TextBrickLiveDataObserver {
                val builder = textBrickBuilder
                // Each emission must be a String or the cast throws. The shared builder's single
                // model is overwritten, then assigned to the view again.
                builder.model.text = it as String

                textView.textModel = builder.model

                textView.event = builder.brickEvent
            }

            it.observe(flox.activity, observer)
        }
    }
}
