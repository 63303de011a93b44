/*
 * Supplies an AndesDatePicker for ui type credits_datepicker and fills it through the
 * DatePickerBrickBuilder. build gives the picker its layout params before it is attached, and bind
 * forwards each value from the brick's liveData to the builder.
 */
package com.quanerex.android.credits.ui_components.flox.builders.views

import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.andesui.datepicker.AndesDatePicker
import com.quanerex.android.credits.ui_components.components.builders.DatePickerBrickBuilder
import com.quanerex.android.credits.ui_components.flox.utils.FloxUiType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder

/**
 * Calendar UI Component
 */
@FloxUiType(uiType = "credits_datepicker")
class DatePickerBrickViewBuilder(protected val builder: DatePickerBrickBuilder = DatePickerBrickBuilder()) :
    BrickViewBuilder<AndesDatePicker> {

    override fun build(flox: Flox): View = AndesDatePicker(flox.currentContext).apply {
        // The width fills the parent and the height wraps the picker's content.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun build(flox: Flox, brick: FloxBrick): View = build(flox)

    override fun bind(flox: Flox, view: AndesDatePicker, brick: FloxBrick) {
        // Without liveData the picker stays in the state it had when it was built.
        brick.liveData?.observe(flox.activity) { model ->
            builder.bind(flox, view, model)
        }
    }
}
