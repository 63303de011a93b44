/*
 * Turns a resizable button brick into a standalone AndesButton and keeps its label in step with
 * the brick's data. bind casts the view that build returned and observes the brick's LiveData for
 * the activity's lifetime.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.button.resizablebutton

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

class ResizableButtonViewBuilder : BrickViewBuilder {

    companion object ViewBuilderCompanion {

        const val DEFAULT_VALUE = 0
    }

    // The button is detached from its inflated parent layout and used as the brick view itself.
    override fun build(flox: Flox): View {
        val inflater = u.d(flox, "flox")
        return inflater.inflate(
            LayoutResources.cards_nfc_wallets_commons_button_brick, null
        ).findViewById<LinearLayout>(IdResources.parent_button_brick).run {
            val button =
                findViewById<AndesButton>(IdResources.cards_andes_button)
            // Android refuses to add a view that still has a parent, so the button must leave the
            // LinearLayout first. The !! below throws if that id is missing.
            removeView(button)
            button!!
        }

    }

    /**
     * The brick is ignored, so every button starts from the same layout and gets its text only in
     * bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): View = build(flox)

    override fun bind(flox: Flox, view: View, brick: FloxBrick<*>) {
        (view as AndesButton).also { button ->
            flox.safeActivity?.let {
                // Nothing is observed when safeActivity is null. Only ResizableButtonBrickData
                // emissions count, and the text comes from brick.getData, not the emitted value.
                brick.liveData?.observe(
                    it,
                    Observer<Any?> { result ->
                        if (result is ResizableButtonBrickData) {
                            brick.getData<ResizableButtonBrickData?>()?.let { data ->
                                button.text = data.text
                            }
                        }
                    }
                )
            }
        }
    }

}
