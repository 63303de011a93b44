/*
 * Holds footer data: a required primary button plus an optional second button, disclaimer link and
 * separator color.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CongratsFooterDTO(
    val primaryButton: ButtonDTO,
    val secondaryButton: ButtonDTO?,
    val disclaimer: TextLinkDTO?,
    val separatorColor: String?
) : Serializable
