/*
 * Models a rotating pill taken from a response, with every field nullable, so callers must handle
 * each value being absent; only hasAccessibleMode has a default, false when omitted.
 */
package com.quanerex.android.mp_home.sections.creditcard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RotationPillResponseAndes(
    val animation: AnimationPropResponseAndes?,
    val cornerRadius: String?,
    val contentPadding: ContentPaddingResponseAndes?,
    val items: List<PillItemResponseAndes>?,
    val accessibilityText: String?,
    val hasAccessibleMode: Boolean? = false,
    val width: Int?
)
