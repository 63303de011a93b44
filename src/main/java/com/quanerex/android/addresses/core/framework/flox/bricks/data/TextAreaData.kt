/*
 * Holds the settings and current state of a text area brick, from texts, limits and flags to event
 * lists, constraints and storage key. Its update passes the incoming data first to the constraint
 * supertype and then to the brick data interface.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api.ConstraintsDTO
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Each of the nineteen properties is a nullable var overriding a supertype member and defaulting
 * to null, so an empty instance can be built and filled in later.
 */
@Model
data class TextAreaData(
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
    override var name: String? = null,
    override var storageKey: String? = null,
) : BrickConstraints<TextAreaData>(), BrickData, ConstrainedData, Serializable {

    // Applies both the constraint update and the brick data update from the given data.
    override fun update(data: TextAreaData?) {
        // The super<...> qualifier is needed because more than one supertype provides update, and
        // a null data is passed on unchanged.
        super<BrickConstraints>.update(data)
        // This runs second, so its changes land after the constraint update.
        super<BrickData>.update(data)
    }
}
