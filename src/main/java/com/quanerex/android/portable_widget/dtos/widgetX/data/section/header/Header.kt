/*
 * Holds a section header with title, subtitle, avatar and trailing component, all optional and
 * null by default; Gson maps the JSON key trailing_component onto trailingComponent.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.header

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.portable_widget.dtos.widgetX.data.component.avatar.AvatarData
import com.quanerex.android.portable_widget.dtos.widgetX.data.trailing_component.TrailingComponent

@Model
data class Header(
    val title: String? = null,
    val subtitle: String? = null,
    val avatar: AvatarData? = null,
    @SerializedName("trailing_component") val trailingComponent: TrailingComponent? = null
)
