/*
 * Input-field Component that carries an optional label and placeholder text.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import com.quanerex.android.assistant.chat.domain.models.TrackInfo
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * All five fields default to null, including the three Component overrides.
 */
@Model
@Parcelize
data class InputComponent(
    val label: String? = null,
    val placeholder: String? = null,
    override val type: String? = null,
    override val subtype: String? = null,
    override val trackInfo: TrackInfo? = null
): Component()
