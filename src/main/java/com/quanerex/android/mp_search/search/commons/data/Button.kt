/*
 * Serializable button model with id, text, link, accessibility text, icon and free-form event
 * data, all nullable and defaulting to null.
 */
package com.quanerex.android.mp_search.search.commons.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Button(
    val id: String? = null,
    val text: String? = null,
    val link: String? = null,
    val accessibilityText: String? = null,
    val icon: String? = null,
    val eventData: Map<String, Any>? = null
) : Serializable
