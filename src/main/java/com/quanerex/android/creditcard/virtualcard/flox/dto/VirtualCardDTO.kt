/*
 * Describes a virtual card with status, brand and background image strings, name, pan, expiration
 * and cvv rows, and a bottom section.
 */
package com.quanerex.android.creditcard.virtualcard.flox.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class VirtualCardDTO(
    val status: String?,
    val brandImg: String?,
    val backgroundImg: String?,
    val name: CardRowDTO?,
    val pan: CardRowDTO?,
    val expiration: CardRowDTO?,
    val cvv: CardRowDTO?,
    val bottomSection: VirtualCardBottomSectionDTO?
) : Serializable
