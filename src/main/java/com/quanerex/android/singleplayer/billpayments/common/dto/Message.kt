/*
 * Describes a message component with optional title and body, hierarchy, type and up to two
 * optional buttons, and exposes componentType and trackId through BaseDTO.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A plain class, so equality is by reference.
 */
@Model
class Message(
    override val componentType: String,
    override val trackId: String?,
    val title: String?,
    val body: String?,
    val hierarchy: String,
    val type: String,
    val buttonPrimary: Button?,
    val buttonSecondary: Button?
): BaseDTO
