/*
 * Heading of a benefits section: title, subtitle, deeplink, accessibility text and event data,
 * each of which may be null.
 */
package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Header(
	val title: String?,
	val subtitle: String?,
	val deeplink: String?,
	val accessibilityText: String?,
	val eventData: Map<String, Any?>?
)
