/*
 * Flox brick builder for the "credits_overduelate_radio_button_group" UI type. It creates an empty
 * RadioButtonGroup from the current context. Each time the brick's LiveData emits,
 * RadioButtonGroupBuilder fills the group with the latest data.
 */
package com.quanerex.android.credit_card_overduelate_and.overduelate.flox.bricks

import com.quanerex.android.credit_card_overduelate_and.overduelate.components.builder.RadioButtonGroupBuilder
import com.quanerex.android.credit_card_overduelate_and.overduelate.components.view.radioButtonGroup.RadioButtonGroup
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

@FloxUiType(uiType = "credits_overduelate_radio_button_group")
internal class RadioButtonGroupBrickViewBuilder(private val builder: RadioButtonGroupBuilder = RadioButtonGroupBuilder()) : BrickViewBuilder<RadioButtonGroup> {
    /**
     * The brick is ignored at creation, so all buttons and selection come from bind.
     */
    override fun build(flox: Flox, brick: FloxBrick<*>): RadioButtonGroup = build(flox)

    override fun build(flox: Flox): RadioButtonGroup = RadioButtonGroup(flox.currentContext)

    override fun bind(flox: Flox, view: RadioButtonGroup, brick: FloxBrick<*>) {
        // If liveData is null the group stays empty. Each new emission binds again onto the same
        // group view while the activity's lifecycle keeps the observer active.
        brick.liveData?.observe(flox.activity) {
            builder.bind(
                flox = flox,
                view = view,
                data = it
            )
        }
    }
}
