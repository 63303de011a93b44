package com.quanerex.android.flox.andes_components.andes_timepicker

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

/**
 * The data of "flox:andes_time_picker": the chosen time ("HH:mm"), whether it uses the 24-hour
 * clock, whether it can be changed, and the event a change runs. As a form brick, the time goes
 * to its form.
 */
@Model
data class AndesTimePickerBrickData(
    var value: String? = null,
    var is24Hour: Boolean? = null,
    var enabled: Boolean? = null,
    var onChange: FloxEvent<*>? = null,
) : FormBaseData(), Updatable<AndesTimePickerBrickData> {

    override fun update(newData: AndesTimePickerBrickData?) {
        newData?.value?.let { value = it }
        newData?.is24Hour?.let { is24Hour = it }
        newData?.enabled?.let { enabled = it }
        newData?.onChange?.let { onChange = it }
    }

    companion object {
        const val TYPE = "flox:andes_time_picker"
    }
}
