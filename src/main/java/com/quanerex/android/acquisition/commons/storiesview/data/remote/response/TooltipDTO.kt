/*
 * Holds a tooltip's icon and title, both nullable and defaulting to null in the constructor, and
 * copies them unchanged into the domain ToolTip.
 */
package com.quanerex.android.acquisition.commons.storiesview.data.remote.response

import com.quanerex.android.acquisition.commons.storiesview.domain.model.ToolTip
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TooltipDTO(
    val icon: String? = null,
    val title: String? = null
) : Serializable {
    fun toDomain(): ToolTip = ToolTip(
        icon = icon,
        title = title
    )
}
