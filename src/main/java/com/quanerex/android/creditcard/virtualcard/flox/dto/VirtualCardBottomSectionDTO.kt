/*
 * Carries the virtual card's copy and flip buttons as ButtonDTO values, either of which may be
 * null.
 */
package com.quanerex.android.creditcard.virtualcard.flox.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import java.io.Serializable

@Model
data class VirtualCardBottomSectionDTO(
    val copyButton: ButtonDTO?,
    val flipButton: ButtonDTO?
) : Serializable
