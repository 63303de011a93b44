/*
 * Binds a time picker brick to an Android TimePicker. Each data update detaches the change
 * listener and sets the clock mode, time and enabled state. It then attaches a new listener that
 * writes the chosen time as "HH:mm" into the brick's data and form and runs that update's
 * onChange.
 */
package com.quanerex.android.flox.andes_components.andes_timepicker

import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.Observer
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.util.Locale

/**
 * "flox:andes_time_picker": a time picker whose time ("HH:mm") goes to the brick's form; a change
 * runs onChange.
 */
class AndesTimePickerBrickViewBuilder : BrickViewBuilder {

    override fun build(flox: Flox): View? = flox.safeActivity?.let { TimePicker(it) }

    override fun build(flox: Flox, floxBrick: FloxBrick<*>): View? = build(flox)

    @Suppress("UNCHECKED_CAST")
    override fun bind(flox: Flox, view: View, floxBrick: FloxBrick<*>) {
        val picker = view as? TimePicker ?: return
        val activity = flox.safeActivity ?: return
        val brick = floxBrick as FloxBrick<AndesTimePickerBrickData>
        brick.liveData?.observe(activity, Observer<Any?> { data ->
            val timeData = data as? AndesTimePickerBrickData ?: return@Observer
            // Detaching first keeps the hour and minute set below from being reported as a user
            // change.
            picker.setOnTimeChangedListener(null)
            picker.setIs24HourView(timeData.is24Hour ?: true)
            // An unparsable or out-of-range value keeps the time already shown.
            parse(timeData.value)?.let { (hour, minute) ->
                picker.hour = hour
                picker.minute = minute
            }
            picker.isEnabled = timeData.enabled ?: true
            // Locale.ROOT keeps the digits ASCII; hour 9 and minute 5 give "09:05".
            picker.setOnTimeChangedListener { _, hour, minute ->
                val value = String.format(Locale.ROOT, "%02d:%02d", hour, minute)
                brick.data?.value = value
                flox.formManager.updateBrickValueAfterValidate(brick, value, flox::performEvent)
                timeData.onChange?.let(flox::performEvent)
            }
        })
    }

    /**
     * Example: "9:05" gives 9 and 5, while "24:00", "12" or null give null.
     */
    private fun parse(value: String?): Pair<Int, Int>? {
        val parts = value?.split(":") ?: return null
        val hour = parts.getOrNull(0)?.toIntOrNull()?.takeIf { it in 0..23 } ?: return null
        val minute = parts.getOrNull(1)?.toIntOrNull()?.takeIf { it in 0..59 } ?: return null
        return hour to minute
    }
}
