/*
 * Describes a row's left-hand resource by type, name and scale, and merges updates field by field,
 * keeping the current values wherever the incoming ones are null.
 */
package com.quanerex.android.flox.andes_components.andes_list

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class LeftContent(
    var resourceType: String? = null,
    var name: String? = null,
    var scale: String? = null
) : FormBaseData(), Updatable<LeftContent> {
    override fun update(data: LeftContent?) {
        data?.resourceType?.let { resourceType = it }
        data?.name?.let { name = it }
        data?.scale?.let { scale = it }
    }
}
