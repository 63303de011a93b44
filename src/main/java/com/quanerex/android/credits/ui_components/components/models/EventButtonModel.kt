/*
 * Groups a button's text, hierarchy, enabled flag and optional size, progress, spinner and
 * accessibility data with an event callback; only hierarchy and event have no default.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class EventButtonModel(
    val text: String = "",
    val hierarchy: String,
    val event: () -> Unit,
    val isEnabled: Boolean = true,
    val size: String? = null,
    val buttonProgress: ButtonProgressModel? = null,
    val showSpinner: Boolean? = null,
    val accessibilityData: AccessibilityData? = null
) : Serializable
