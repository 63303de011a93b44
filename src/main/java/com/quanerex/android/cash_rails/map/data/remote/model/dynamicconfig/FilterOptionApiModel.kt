/*
 * Describes one filter option: icon string, title, description, key and default-checked flag, all
 * nullable, so the flag has three states (true, false and null) that callers must handle.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.dynamicconfig

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class FilterOptionApiModel(
    val icon: String?,
    val title: LabelApiModel?,
    val description: LabelApiModel?,
    val key: String?,
    val defaultChecked: Boolean?
)
