package com.quanerex.android.flox.andes_components.andes_list

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable

/**
 * The data of "flox:andes_list": its items, their size ("SMALL", "MEDIUM", "LARGE"), the kind of
 * list ("SIMPLE", "CHEVRON", "CHECKBOX", "RADIOBUTTON") and whether items are divided. As a form
 * brick, the chosen items go to its form.
 */
@Model
data class AndesListBrickData(
    var items: List<AndesListItemFlox>? = null,
    var size: String? = null,
    var type: String? = null,
    var divider: Boolean? = null,
) : FormBaseData(), Updatable<AndesListBrickData> {

    override fun update(newData: AndesListBrickData?) {
        newData?.items?.let { items = it }
        newData?.size?.let { size = it }
        newData?.type?.let { type = it }
        newData?.divider?.let { divider = it }
        newData?.validation?.let { validation = it }
    }

    companion object {
        const val TYPE = "flox:andes_list"
    }
}
