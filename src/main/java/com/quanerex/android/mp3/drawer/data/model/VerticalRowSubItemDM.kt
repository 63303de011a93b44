package com.quanerex.android.mp3.drawer.data.model

import com.google.gson.annotations.b
import com.quanerex.android.mp3.drawer.data.gson.BadgeDeserializer

/**
 * badge goes through BadgeDeserializer; icon, secondaryIcon and badge may all be null.
 */
data class VerticalRowSubItemDM(
    val title: TextDM,
    val icon: String?,
    val secondaryIcon: String?,
    @b(BadgeDeserializer::class)
    val badge: BadgeDM?,
    val actions: List<ActionDM>
) : ItemDM
