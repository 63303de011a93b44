/*
 * Holds one list row's fields as a serialization model and merges partial updates into itself.
 * update copies each field only when the incoming value is non-null, so nulls in an update keep
 * the current values.
 */
package com.quanerex.android.flox.andes_components.andes_list

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesListItemFlox(
    var title: String,
    var description: String? = null,
    var value: String? = null,
    var leftContent: LeftContent? = null,
    var selected: Boolean? = null,
    var clickable: Boolean? = null,
    var titleLines: Int = 50,
    var onClick: FloxEvent<*>? = null,
    var customView: String? = null
) : FormBaseData(), Updatable<AndesListItemFlox> {
    /**
     * A null argument leaves the item unchanged.
     */
    override fun update(data: AndesListItemFlox?) {
        data?.title?.let { title = it }
        data?.description?.let { description = it }
        data?.value?.let { value = it }
        data?.leftContent?.let { leftContent = it }
        data?.selected?.let { selected = it }
        data?.clickable?.let { clickable = it }
        // titleLines is not nullable, so any non-null update overwrites it, even with the default
        // 50 when the update never set it.
        data?.let { titleLines = it.titleLines }
        data?.onClick?.let { onClick = it }
        data?.customView?.let { customView = it }
    }
}
