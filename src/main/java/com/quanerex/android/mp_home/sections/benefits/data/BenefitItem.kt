/*
 * One benefit card: its kind, background image, deeplink, accessibility text, optional
 * server-driven content and event data, all nullable.
 */
package com.quanerex.android.mp_home.sections.benefits.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BenefitItem(
	val type: Type?,
	val imageBackground: String?,
	val deeplink: String?,
	val accessibilityText: String?,
	val content: Content? = null,
	val eventData: Map<String, Any?>?
)
