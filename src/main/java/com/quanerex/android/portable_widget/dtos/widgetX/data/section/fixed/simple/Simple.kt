/*
 * Describes simple row content as a title with leading and trailing components; both components
 * share the TrailingComponent type, and Gson reads them from snake_case keys.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.fixed.simple

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.widgetX.data.trailing_component.TrailingComponent

@Model
data class Simple(
    val title: String? = null,
    @SerializedName(value = "leading_component") val leadingComponent: TrailingComponent? = null,
    @SerializedName(value = "trailing_component") val trailingComponent: TrailingComponent? = null
)
