/*
 * Holds the state of a dropdown form brick, and merges partial updates into it. Every field is
 * nullable, so an update payload can carry only the fields that change. The view builder reads
 * these fields each time the brick's live data emits. TYPE names the brick kind that this data
 * belongs to.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.form

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item.AndesDropdownItemBrickData
import com.quanerex.android.flox.andes_components.andes_dropdown.model.AndesSearchDropdownData
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
@StabilityInferred(parameters = 0)
class AndesDropdownFormBrickData(
    var placeholder: String? = null,
    var helper: String? = null,
    var indeterminate: Boolean? = null,
    var state: String? = null,
    var value: String? = null,
    var menuType: String? = null,
    var search: AndesSearchDropdownData? = null,
    var onChange: FloxEvent<*>? = null,
    var onClose: FloxEvent<*>? = null,
    var onOpen: FloxEvent<*>? = null,
    var items: List<AndesDropdownItemBrickData>? = null
) : FormBaseData(), Updatable<AndesDropdownFormBrickData> {

    /**
     * Merges an update field by field, and only non-null values overwrite. A null field keeps its
     * current value, and a null data changes nothing. For example, an update that carries only
     * state = "error" leaves value, items and the events untouched. So this method can never clear
     * a field back to null.
     */
    override fun update(data: AndesDropdownFormBrickData?) {
        data?.state?.let { state = it }
        data?.menuType?.let { menuType = it }
        data?.search?.let { search = it }
        data?.value?.let { value = it }
        data?.onChange?.let { onChange = it }
        data?.placeholder?.let { placeholder = it }
        data?.helper?.let { helper = it }
        data?.indeterminate?.let { indeterminate = it }
        data?.onClose?.let { onClose = it }
        data?.onOpen?.let { onOpen = it }
        data?.items?.let { items = it }
    }

    companion object {
        const val TYPE = "flox:andes_dropdown_form"
    }
}
