package com.quanerex.android.xprod_flox_components.core.framework.flox.common.data

import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * The fields of a text input brick (a dropdown's field, for one) that an update copies from one
 * data to another: its texts, limits, state and the events it sends.
 */
interface FloxDataSource {
    var label: String?
    var placeholder: String?
    var helper: String?
    var maxLength: Int?
    var maxLines: Int?
    var threshold: Int?
    var debounceMillis: Long?
    var error: String?
    var value: String?
    var trimValue: Boolean?
    var isLoading: Boolean?
    var disabled: Boolean?
    var onFocusIn: List<FloxEvent<*>>?
    var onFocusOut: List<FloxEvent<*>>?
    var onTextChanged: List<FloxEvent<*>>?
    var storageKey: String?
    var name: String?
}
