/*
 * Holds a button's text, icon, state and layout settings as plain values; all but eventData are
 * nullable and default to null.
 */
package com.quanerex.android.mp.banking.sdui.common.data

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * eventData defaults to an empty map, so it is never null.
 */
@Model
data class ButtonConfigAndes(
    val accessibilityText: String? = null,
    val text: String? = null,
    val icon: String? = null,
    val disabled: Boolean? = null,
    val iconAlignment: String? = null,
    val fullWidth: Boolean? = null,
    val hierarchy: String? = null,
    val loading: Boolean? = null,
    val progress: Float? = null,
    val progressLabel: String? = null,
    val url: String? = null,
    val size: String? = null,
    val backgroundType: String? = null,
    val eventData: Map<String, Any> = emptyMap()
)
