/*
 * Carries a separator's color and height, either of which may be null.
 */
package com.quanerex.android.instore_ui_components.core.section_header.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Separator(val color: String?, val height: Int?)
