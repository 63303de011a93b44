/*
 * Tooltip buttons: the primary button is required and the secondary one may be null; supports Java
 * serialization.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TooltipActions(
    val primaryButton: Button,
    val secondaryButton: Button?
) : Serializable {
    companion object {
        /**
         * Pinned version id for Java serialization.
         */
        private const val serialVersionUID = 87443303790350209L
    }
}
