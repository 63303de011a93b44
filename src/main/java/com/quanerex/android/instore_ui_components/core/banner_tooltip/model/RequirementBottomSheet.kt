/*
 * Holds an icon string and a text string for one requirement entry.
 */
package com.quanerex.android.instore_ui_components.core.banner_tooltip.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RequirementBottomSheet (val icon : String, val text: String)
