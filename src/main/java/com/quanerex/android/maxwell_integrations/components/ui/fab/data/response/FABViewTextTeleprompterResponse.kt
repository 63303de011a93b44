/*
 * Groups phrases with direction, speed and font settings; every field defaults to null and needs
 * checking before use.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FABViewTextTeleprompterResponse(
    val direction: String? = null,
    val speed: String? = null,
    val font: FABViewFontResponse? = null,
    val phrases: List<String>? = null
)
