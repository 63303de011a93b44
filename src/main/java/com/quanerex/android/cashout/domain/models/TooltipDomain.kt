/*
 * Carries tooltip display settings for a SwitchDomain; every field except descriptionIcon is
 * nullable, and side and type reuse the Andes UI tooltip enums.
 */
package com.quanerex.android.cashout.domain.models

import androidx.annotation.Keep
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TooltipDomain(
    val side: AndesTooltipLocation?,
    val type: AndesTooltipStyle?,
    val showCloseButton: Boolean?,
    val autoHideDelay: Long?,
    val title: String?,
    val description: String?,
    val descriptionIcon: String
)
