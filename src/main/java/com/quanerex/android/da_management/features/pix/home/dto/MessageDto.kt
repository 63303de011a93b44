/*
 * Holds one message component's display data and actions as nullable fields; only sectionTitle has
 * a default, null.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Exposes componentId through the ComponentIdProvider interface.
 */
@Keep
@Model
data class MessageDto(
    val title: String?,
    val subtitle: String?,
    val hierarchy: String?,
    override val componentId: String?,
    val closeable: Boolean?,
    val messageType: String?,
    val actions: List<ActionDto>?,
    val sectionTitle: TitleDto? = null
) : ComponentIdProvider
