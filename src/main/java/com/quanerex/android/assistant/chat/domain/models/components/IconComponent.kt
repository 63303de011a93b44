/*
 * Icon Component that names an icon by id and gives it alternative text.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * There are no defaults here, so all six arguments are required, though the three overrides accept
 * null.
 */
@Model
@Parcelize
data class IconComponent (
    val iconId: String,
    val altText: String,
    override val type: String?,
    override val subtype: String?,
    override val trackInfo: TrackInfo?,
) : Component()
