/*
 * Serializable badge model whose text, id and colors may all be null; ChevronRowBrickData uses it
 * for both badge and subtitle.
 */
package com.quanerex.android.ui_sections.bricks.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class OrdersBadge(
    val text: String?,
    val id: String?,
    val backgroundColor: String?,
    val textColor: String?
) : Serializable {
    companion object {
        /**
         * Java serialization checks this fixed value instead of computing one.
         */
        const val serialVersionUID = 6817358179680149987L
    }
}
