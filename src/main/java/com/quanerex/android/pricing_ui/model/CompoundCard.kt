/*
 * Groups a list of simple cards under an optional title, badge, action and footer, as one
 * serializable card.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.model.badge.Badge
import java.io.Serializable

data class CompoundCard(
    override val id: String,
    override val type: String,
    override val style: String?,
    val title: String?,
    val content: List<SimpleCard>,
    val badge: Badge?,
    val action: Action?,
    val footer: Part?,
) : Card2, Serializable
