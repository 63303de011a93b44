/*
 * Holds a button's text, link, colors, component id and event data, with every field nullable and
 * defaulting to null.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Button (
    val componentId: String? = null,
    val text: String? = null,
    val link: String? = null,
    val style: ButtonStyleWithoutRipple? = null,
    val eventData: Map<String, Any>? = null)
