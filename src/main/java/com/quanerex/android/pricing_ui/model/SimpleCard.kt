/*
 * Describes one card: id, type and optional style fulfil CardElement, title and description are
 * required, and the thumbnail, badge, tooltip, action and footer may be null. Serializing a card
 * also requires every non-null nested value to be serializable.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.badge.Badge
import com.quanerex.android.pricing_ui.model.thumbnail.Thumbnail
import java.io.Serializable

class SimpleCard(
    override val id: String,
    override val type: String,
    override val style: String?,
    val title: String,
    val description: String,
    val thumbnail: Thumbnail?,
    val badge: Badge?,
    val tooltip: Tooltip?,
    val action: Action?,
    val footer: Part?
) : CardElement, Serializable
