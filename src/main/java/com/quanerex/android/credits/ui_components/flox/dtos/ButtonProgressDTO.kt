/*
 * Carries a button's loading text and progress range and converts them into a ButtonProgressModel.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ButtonProgressModel
import java.io.Serializable

@Model
data class ButtonProgressDTO(
    val loadingText: String,
    val to: Int? = 0,
    val from: Int? = 0,
    val duration: Long? = null
) : Serializable {
    /**
     * Passes the fields positionally; omitted to and from arrive as 0, and an omitted duration as
     * null.
     */
    fun toModel() = ButtonProgressModel(
        loadingText,
        to,
        from,
        duration
    )
}
