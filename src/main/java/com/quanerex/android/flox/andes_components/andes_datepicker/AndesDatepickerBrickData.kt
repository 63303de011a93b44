/*
 * Holds a date picker brick's settings as nullable strings, plus an optional change event and the
 * form value, and merges partial updates into an existing instance. The view builder reads the
 * navigation bounds, week start and current month from it, and the day click listener reads
 * onChange.
 */
package com.quanerex.android.flox.andes_components.andes_datepicker

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesDatepickerBrickData(
    var startOfWeek: String? = null,
    var fromDateNavigation: String? = null,
    var toDateNavigation: String? = null,
    var currentMonth: String? = null,
    var onChange: FloxEvent<*>? = null,
    var value: String? = null
) : FormBaseData(), Updatable<AndesDatepickerBrickData> {

    companion object {
        const val TYPE = "flox:andes_datepicker"
    }

    /**
     * Only non-null fields of updateData overwrite this instance, so a partial update keeps
     * earlier values and a null updateData changes nothing; no field can be cleared back to null
     * this way.
     */
    override fun update(updateData: AndesDatepickerBrickData?) {
        updateData?.let {
            it.startOfWeek?.let { startOfWeek = it }
            it.fromDateNavigation?.let { fromDateNavigation = it }
            it.toDateNavigation?.let { toDateNavigation = it }
            it.currentMonth?.let { currentMonth = it }
            it.onChange?.let { onChange = it }
            it.value?.let { value = it }
        }
    }
}
