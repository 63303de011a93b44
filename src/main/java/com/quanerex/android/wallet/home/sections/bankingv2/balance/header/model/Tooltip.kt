/*
 * Describes a tooltip's text, accessibility text, image, size style, type, dismissability and
 * event data.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.balance.header.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Nothing here is nullable: missing values fall back to empty strings, false or an empty map.
 */
@Model
data class Tooltip(val accessibilityText: String = "",
                   val image: String = "",
                   val isDismissable: Boolean = false,
                   val sizeStyle: String = "",
                   val text: String = "",
                   val type: String = "",
                   val eventData: Map<String, Any?> = mapOf())
