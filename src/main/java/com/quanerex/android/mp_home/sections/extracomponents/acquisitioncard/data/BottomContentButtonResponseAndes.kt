/*
 * Holds a button's text, deeplink and event data, each nullable; eventData becomes an empty map
 * only when a caller omits it.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BottomContentButtonResponseAndes(
    val text: String?,
    val deeplink: String?,
    val eventData: Map<String, Any>? = emptyMap()
)
