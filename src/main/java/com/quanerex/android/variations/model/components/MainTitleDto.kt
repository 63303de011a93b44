/*
 * Carries a title component's label, empty by default rather than null.
 */
package com.quanerex.android.variations.model.components

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class MainTitleDto(
    val label: String = ""
) : ComponentDto() {
    companion object {
        private const val serialVersionUID = -5375867104228828642L
    }
}
