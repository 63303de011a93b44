/*
 * Serialized model for a standalone dropdown brick. It carries display settings as raw strings,
 * optional search settings, the option list, and events for change, open and close. Fresh data is
 * merged in through update.
 */
package com.quanerex.android.flox.andes_components.andes_dropdown.bricks.standalone

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.andes_components.andes_dropdown.bricks.item.AndesDropdownItemBrickData
import com.quanerex.android.flox.andes_components.andes_dropdown.model.AndesSearchDropdownData
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
public class AndesDropdownStandaloneBrickData(
    public var size: String? = null,
    public var state: String? = null,
    public var menuType: String? = null,
    public var value: String? = null,
    public var search: AndesSearchDropdownData? =null,
    public var onChange: FloxEvent<*>? = null,
    public var onClose: FloxEvent<*>? = null,
    public var onOpen: FloxEvent<*>? = null,
    public var items: List<AndesDropdownItemBrickData>? = null
): FormBaseData(), Updatable<AndesDropdownStandaloneBrickData> {


    /**
     * Merges field by field. A null incoming object changes nothing, and a null field keeps the
     * current value, so a field can be replaced but never cleared back to null. The items list is
     * replaced as a whole, not merged.
     */
    override fun update(data: AndesDropdownStandaloneBrickData?) {
        data?.state?.let { this.state = it }
        data?.menuType?.let { this.menuType = it }
        data?.search?.let { this.search = it }
        data?.value?.let { this.value = it }
        data?.onChange?.let { this.onChange = it }
        data?.size?.let { this.size = it }
        data?.onClose?.let { this.onClose = it }
        data?.onOpen?.let { this.onOpen = it }
        data?.items?.let { this.items = it }
    }


    public companion object {
        /**
         * Type identifier string for this brick.
         */
        public const val TYPE: String = "flox:andes_dropdown_standalone"
    }

}
