/*
 * Groups toolbar title, color style, icon color and visibility, each of which may be null, in a
 * Java-serializable class with a fixed serialVersionUID.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import java.io.Serializable

data class ToolbarAttributes(
    val title: String?,
    val color: AndesColorStyles?,
    val iconColor: String?,
    val visibility: String?
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 8547632587458741
    }
}
