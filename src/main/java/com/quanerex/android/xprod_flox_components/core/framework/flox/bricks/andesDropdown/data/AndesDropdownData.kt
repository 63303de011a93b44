/*
 * Holds the configuration of a dropdown brick: its menu type, suggestion options and selection
 * events, plus text-field settings and event lists it shares with other data sources through
 * FloxDataSource. The update method merges another source's values into this instance in place.
 */
package com.quanerex.android.xprod_flox_components.core.framework.flox.bricks.andesDropdown.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.BaseData
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.data.FloxDataSource

/**
 * Only the overridden text-field properties take part in update; menuType, suggestions and
 * onSuggestionSelected are never changed by it.
 */
@Model
data class AndesDropdownData(
    val menuType: String? = null,
    var suggestions: List<AndesDropdownOptionModelData>? = null,
    val onSuggestionSelected: List<FloxEvent<*>>? = null,
    override var label: String? = null,
    override var placeholder: String? = null,
    override var helper: String? = null,
    override var maxLength: Int? = null,
    override var maxLines: Int? = null,
    override var threshold: Int? = null,
    override var debounceMillis: Long? = null,
    override var error: String? = null,
    override var value: String? = null,
    override var trimValue: Boolean? = null,
    override var isLoading: Boolean? = null,
    override var disabled: Boolean? = null,
    override var onFocusIn: List<FloxEvent<*>>? = null,
    override var onFocusOut: List<FloxEvent<*>>? = null,
    override var onTextChanged: List<FloxEvent<*>>? = null,
    override var storageKey: String? = null,
    override var name: String? = null
) : BaseData<AndesDropdownData>(), FloxDataSource {

    // Takes every non-null value from the source and keeps the current one otherwise.
    fun update(source: FloxDataSource?) {
        // A null in the source cannot clear a field: if label is "Name" and source.label is null,
        // label stays "Name". A null source leaves every field as it is.
        this.label = source?.label ?: label
        this.placeholder = source?.placeholder ?: placeholder
        this.helper = source?.helper ?: helper
        this.maxLength = source?.maxLength ?: maxLength
        this.maxLines = source?.maxLines ?: maxLines
        this.threshold = source?.threshold ?: threshold
        this.debounceMillis = source?.debounceMillis ?: debounceMillis
        this.error = source?.error ?: error
        this.value = source?.value ?: value
        this.trimValue = source?.trimValue ?: trimValue
        this.isLoading = source?.isLoading ?: isLoading
        this.disabled = source?.disabled ?: disabled
        this.onFocusIn = source?.onFocusIn ?: onFocusIn
        this.onFocusOut = source?.onFocusOut ?: onFocusOut
        this.onTextChanged = source?.onTextChanged ?: onTextChanged
        this.name = source?.name ?: name
        this.storageKey = source?.storageKey ?: storageKey
    }

    companion object {
        /**
         * The constant lives in the companion object, so it can be read without an instance.
         */
        const val UI_TYPE = "xprodfe_dropdown"
    }
}
