/*
 * Flox brick builder for the "credits_overduelate_radio_button" UI type. It creates an empty
 * RadioButtonView from the current context and fills it later. On each update of the brick's
 * LiveData, it passes the new data to RadioButtonBuilder.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks

import com.quanerex.android.credit_card_overduelate_and.overduelate.components.builder.RadioButtonBuilder
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButton.RadioButtonView
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_overduelate_radio_button")
internal class RadioButtonBrickViewBuilder(private val builder: RadioButtonBuilder = RadioButtonBuilder()) : BrickViewBuilder<RadioButtonView> {
    /**
     * The brick is ignored at creation, so content arrives only through bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): RadioButtonView = build(flox)

    override fun build(flox: Flox): RadioButtonView = RadioButtonView(flox.currentContext)

    override fun bind(flox: Flox, view: RadioButtonView, brick: FloxBrick<*>) {
        // A brick without liveData is never bound. The observer is tied to the activity's
        // lifecycle, and each emission rebinds the same view.
        brick.liveData?.observe(flox.activity) {
            builder.bind(
                flox = flox,
                view = view,
                data = it
            )
        }
    }
}
