/*
 * Reacts to a day picked in the date picker. The day is formatted as the brick's yyyy-MM-dd value
 * and handed to the form manager for validation and storage, and then the brick's onChange event,
 * if one is set, is performed through flox.
 */
package com.quanerex.android.flox.andes_components.andes_datepicker

import com.quanerex.android.andesui.datepicker2.util.CalendarListener
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.util.Calendar

class AndesDatepickerDayClickListener(
    private val flox: Flox,
    private val brick: FloxBrick<AndesDatepickerBrickData>,
    private val viewBuilder: AndesDatepickerBrickViewBuilder
) : CalendarListener {

    override fun onCalendarChanged(dateSelected: Calendar) {
        val formManager = flox.formManager
        val date = viewBuilder.formatDate(dateSelected)
        formManager.updateBrickValueAfterValidate(
            brick = brick,
            newValue = date,
            performEvent = flox::performEvent
        )
        // Runs after the value update call returns.
        brick.data?.onChange?.let { event ->
            flox.performEvent(event)
        }
    }
}
