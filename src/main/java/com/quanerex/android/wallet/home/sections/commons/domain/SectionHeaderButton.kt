/*
 * Holds a section header button's text, link, accessibility text, component id and event data, all
 * nullable.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Unlike Button, no field has a default and eventData keys may be of any type.
 */
@Model
data class SectionHeaderButton(
    val text: String?,
    val link: String?,
    val accessibilityText: String?,
    val componentId: String?,
    val eventData: Map<Any, Any>?)
