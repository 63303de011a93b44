/*
 * Holds the state of an autocomplete input brick as nullable, mutable fields, some declared by the
 * contract and constraint types it implements. update merges a newer instance into this one in
 * three passes: the parent class, the contract overload, then this class's own fields.
 */
package com.quanerex.android.addresses.core.framework.flox.bricks.data

import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.api.ConstraintsDTO
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.BrickConstraints
import com.quanerex.android.addresses.core.framework.flox.bricks.data.constraints.core.ConstrainedData
import com.quanerex.android.addresses.core.framework.flox.bricks.data.filteringmodes.FilteringMode
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every field defaults to null, so a partial payload leaves unset fields null, and update can then
 * tell absent values from present ones.
 */
@Model
@Suppress("LongParameterList")
data class InputAutoCompleteData(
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
    override var types: List<String>? = null,
    override var avoidDoubleSpacing: Boolean? = null,
    override var leftComponent: String? = null,
    override var rightComponent: String? = null,
    override var storageKey: String? = null,
    var onSuggestionSelected: List<FloxEvent<*>>? = null,
    var suggestions: List<InputAutoCompleteSuggestionData>? = null,
    var emptyText: String? = null,
    var showCaret: Boolean? = null,
    var isAutomaticallyFiltered: Boolean? = null,
    var automaticFilteringMode: FilteringMode? = null,
    var isSelectionRequired: Boolean? = null,
    var shouldBoldTitle: Boolean? = null,
    var hiddenBrick: String? = null,
) : BrickConstraints(), AutoCompleteDataContract, ConstrainedData, Serializable {

    // A null field in data keeps the current value and a null data changes nothing here; for
    // example, emptyText "None" stays when data.emptyText is null but becomes "Empty" when data
    // sends "Empty".
    override fun update(data: InputAutoCompleteData?) {
        super.update(data)
        // The safe cast turns a null data into null for the overload that takes
        // AutoCompleteDataContract, so that overload runs instead of this one.
        update(data as? AutoCompleteDataContract)
        // Lists are replaced whole, not merged, and an empty but non-null list from data still
        // replaces the current one.
        onSuggestionSelected = data?.onSuggestionSelected ?: onSuggestionSelected
        suggestions = data?.suggestions ?: suggestions
        emptyText = data?.emptyText ?: emptyText
        showCaret = data?.showCaret ?: showCaret
        isAutomaticallyFiltered = data?.isAutomaticallyFiltered ?: isAutomaticallyFiltered
        isSelectionRequired = data?.isSelectionRequired ?: isSelectionRequired
        shouldBoldTitle = data?.shouldBoldTitle ?: shouldBoldTitle
        hiddenBrick = data?.hiddenBrick ?: hiddenBrick
    }
}
