/*
 * Font settings; size and color stay unparsed strings, null by default.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABViewFontResponse(
    val size: String? = null,
    val color: String? = null
)
