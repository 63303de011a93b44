/*
 * Holds a badge's display attributes as optional strings plus an emoji, each defaulting to null,
 * so a payload lacking any field still yields an instance with that field null.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.wallet.home.api.common.pill.model.PillEmoji

@Model
data class BadgeValue(
    val border: String? = null,
    val hierarchy: String? = null,
    val size: String? = null,
    val text: String? = null,
    val type: String? = null,
    val backgroundColor: String? = null,
    val icon: String? = null,
    val textColor: String? = null,
    val emoji: PillEmoji? = null,
    val accessibilityText: String? = null,
    val name: String? = null
)
