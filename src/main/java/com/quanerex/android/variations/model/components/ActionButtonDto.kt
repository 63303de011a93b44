/*
 * Carries a button component's label, which may be null, and a fixed flag that defaults to false.
 */
package com.quanerex.android.variations.model.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionButtonDto(
    val label: String?,
    val fixed: Boolean = false
) : ComponentDto() {
    companion object {
        private const val serialVersionUID = -6088148489008182240L
    }
}
