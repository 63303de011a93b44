/*
 * Describes a text link with an optional arrow, size, accessibility text, url, event data and
 * padding; every field is nullable.
 */
package com.quanerex.android.mp_home.sections.delivery.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * padding nests a PaddingResponseAndes whose own fields may also be null.
 */
@Model
data class HomeTextLinkResponseAndes(
    val text: String?,
    val arrow: Boolean?,
    val type: String?,
    val size: String?,
    val accessibilityText: String?,
    val url: String?,
    val eventData: Map<String, Any>?,
    val padding: PaddingResponseAndes?
)
