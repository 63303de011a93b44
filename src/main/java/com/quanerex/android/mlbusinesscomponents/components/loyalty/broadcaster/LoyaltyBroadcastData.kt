package com.quanerex.android.mlbusinesscomponents.components.loyalty.broadcaster

import android.content.Intent

/**
 * The loyalty state carried by a loyalty broadcast: the user's level, the progress towards the next
 * level and the level's colour. A value the broadcast does not carry is null.
 */
data class LoyaltyBroadcastData(
    val level: Int?,
    val percentage: Float?,
    val primaryColor: String?
) {
    companion object {
        const val EXTRA_LEVEL = "loyalty_level"
        const val EXTRA_PERCENTAGE = "loyalty_percentage"
        const val EXTRA_PRIMARY_COLOR = "loyalty_primary_color"

        /** Reads the loyalty extras of [intent]; an absent extra gives null. */
        @JvmStatic
        fun fromIntent(intent: Intent): LoyaltyBroadcastData {
            val extras = intent.extras
            return LoyaltyBroadcastData(
                level = if (extras?.containsKey(EXTRA_LEVEL) == true) extras.getInt(EXTRA_LEVEL) else null,
                percentage = if (extras?.containsKey(EXTRA_PERCENTAGE) == true) extras.getFloat(EXTRA_PERCENTAGE) else null,
                primaryColor = extras?.getString(EXTRA_PRIMARY_COLOR)
            )
        }
    }
}
