/*
 * Form data for one dropdown option, holding its title, icon and value; update merges another
 * instance into this one, copying only non-null fields so that missing values keep their current
 * contents.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
public class AndesDropdownItemBrickData(
    public var title: String? = null,
    public var icon: String? = null,
    public var value: String? = null
): FormBaseData(), Updatable<AndesDropdownItemBrickData> {

    override fun update(data: AndesDropdownItemBrickData?) {
        data?.title?.let { this.title = it }
        data?.icon?.let { this.icon = it }
        data?.value?.let { this.value = it }
    }
}
