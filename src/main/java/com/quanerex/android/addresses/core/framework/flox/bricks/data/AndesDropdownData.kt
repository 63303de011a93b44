/*
 * Holds the settings of a dropdown brick: a menu type, the selectable suggestions and the events
 * to fire when one is selected, plus text-field settings that override members of the inherited
 * constraint and brick data types. Every property defaults to null, so a brick can be built from
 * any subset of values. Most properties are var, so they can be changed in place after
 * construction.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.google.android.gms.internal.mlkit_vision_common.O3
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api.ConstraintsDTO
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Since this is a data class, equals, hashCode and copy cover every property in this constructor.
 */
data class AndesDropdownData(
    val menuType: String? = null,
    var suggestions: List<AndesDropdownOptionModel>? = null,
    val onSuggestionSelected: List<FloxEvent<*>>? = null,
    override var label: String? = null,
    override var placeholder: String? = null,
    override var helper: String? = null,
    override var maxLength: Int? = null,
    override var maxLines: Int? = null,
    override var threshold: Int? = null,
    override var debounceMillis: Long? = null,
    override var error: String? = null,
    override var accessibilityError: String? = null,
    override var value: String? = null,
    override var trimValue: Boolean? = null,
    override var isLoading: Boolean? = null,
    override var disabled: Boolean? = null,
    override var onFocusIn: List<FloxEvent<*>>? = null,
    override var onFocusOut: List<FloxEvent<*>>? = null,
    override var onTextChanged: List<FloxEvent<*>>? = null,
    override var constraints: ConstraintsDTO? = null,
    override var storageKey: String? = null,
    override var name: String? = null,
) : BrickConstraints(), ConstrainedData, BrickData, Serializable {
    /**
     * Hands this instance and the given brickData, which may be null, to O3.c and returns nothing.
     */
    fun update(brickData: BrickData?) {
        O3.c(this, brickData)
    }
}
