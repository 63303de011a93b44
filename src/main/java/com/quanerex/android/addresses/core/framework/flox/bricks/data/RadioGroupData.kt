/*
 * Holds the state of a radio group brick: its text, string-keyed options with optional icons per
 * option, the checked value, a disabled flag, change events, and the ids of attached groups.
 * update merges a later payload into this instance field by field. A payload can set a field but
 * cannot clear it back to null.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api.ConstraintsDTO
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RadioGroupData(
    var onlyRadioButtons: Boolean? = null,
    var label: String? = null,
    var helper: String? = null,
    var options: Map<String, String>? = null,
    var optionsIcons: Map<String, OptionIcons>? = null,
    var checked: String? = null,
    var disabled: Boolean? = null,
    var onCheckedChanged: List<FloxEvent<*>>? = null,
    var onCheckedOption: Map<String, List<FloxEvent<*>>>? = null,
    var attachedRadioGroupsIds: List<String>? = null,
    override var constraints: ConstraintsDTO? = null,
    override var name: String? = null,
) : BrickConstraints<RadioGroupData>(), ConstrainedData, Serializable {

    // Takes every non-null value from the incoming data; onlyRadioButtons is left untouched.
    override fun update(data: RadioGroupData?) {
        // The base update runs first, and constraints and name are assigned again at the end, so
        // those two fields keep the merge result whatever the base call set.
        super.update(data)
        // For example, with label "A" and an incoming label of null, label stays "A". A null data
        // leaves every field unchanged.
        label = data?.label ?: label
        helper = data?.helper ?: helper
        options = data?.options ?: options
        optionsIcons = data?.optionsIcons ?: optionsIcons
        checked = data?.checked ?: checked
        disabled = data?.disabled ?: disabled
        onCheckedChanged = data?.onCheckedChanged ?: onCheckedChanged
        onCheckedOption = data?.onCheckedOption ?: onCheckedOption
        attachedRadioGroupsIds = data?.attachedRadioGroupsIds ?: attachedRadioGroupsIds
        constraints = data?.constraints ?: constraints
        name = data?.name ?: name
    }

    /**
     * Each of the four icon slots is optional and independent of the others.
     */
    @Model
    data class OptionIcons(
        val left: IconBrickData? = null,
        val top: IconBrickData? = null,
        val right: IconBrickData? = null,
        val bottom: IconBrickData? = null,
    ) : Serializable
}
