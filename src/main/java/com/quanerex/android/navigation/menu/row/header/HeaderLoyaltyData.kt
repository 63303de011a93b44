/*
 * Holds a loyalty-level menu header's data as strings (colors, level, percentage, texts) plus its
 * Flox events; as a Serializable data class it can go through Java serialization.
 */
package com.quanerex.android.navigation.menu.row.header

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Model representing a Header of the Menu in the Level Loyalty Version.
 *
 */

@Deprecated(
    message = "This class is deprecated and will be removed in future versions",
    level = DeprecationLevel.WARNING
)
@Model
internal data class HeaderLoyaltyData(
    val backgroundColor: String,
    val level: String,
    val pageId: String,
    val percentage: String,
    val platform: String,
    val primaryColor: String,
    val subtitle: String,
    val title: String,
    val events: List<FloxEvent<Any>>,
) : Serializable {
    /**
     * Both type keys are compile-time constants, readable without an instance.
     */
    companion object {
        const val TYPE = "header_loyalty"
        const val TYPE_V2 = "header_loyalty_v2"
    }
}
