/*
 * Describes one vertical row entry with title, optional icons, badge and actions.
 */
package com.quanerex.android.mp3.drawer.data.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.mp3.drawer.data.gson.BadgeDeserializer

/**
 * Gson builds badge through BadgeDeserializer; badge and both icons may be null.
 */
data class VerticalRowSubItemDM(
    val title: TextDM,
    val icon: String?,
    val secondaryIcon: String?,
    @JsonAdapter(BadgeDeserializer::class)
    val badge: BadgeDM?,
    val actions: List<ActionDM>
) : ItemDM
