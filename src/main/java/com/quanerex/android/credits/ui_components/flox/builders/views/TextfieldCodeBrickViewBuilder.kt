/*
 * Wraps a code textfield in a FrameLayout for the credits_textfield_code brick. The injected
 * CodeTextfieldBuilder binds into the frame once at build time, and again on every live-data
 * emission, observed with the Flox activity as lifecycle owner.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.widget.FrameLayout
import com.quanerex.android.credits.ui_components.components.builders.CodeTextfieldBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_textfield_code")
class TextfieldCodeBrickViewBuilder(
    private val textfieldCodeBrickBuilder: CodeTextfieldBuilder = CodeTextfieldBuilder()
) : BrickViewBuilder {

    /**
     * The frame is filled immediately, before any brick data arrives.
     */
    override fun build(flox: Flox): View = FrameLayout(flox.currentContext).also {
        textfieldCodeBrickBuilder.bind(it)
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        val frameLayout = view as FrameLayout

        brick.liveData?.let {
            // The emitted value is not used: each emission only runs bind again on the same frame.
            val observer = TextfieldCodeLiveDataObserver {
                textfieldCodeBrickBuilder.bind(
                    frameLayout
                )
            }

            it.observe(flox.activity, observer)
        }
    }
}
