/*
 * Holds the loyalty header values as plain strings, percentage included, plus its events, and is
 * Serializable so instances can be passed as whole objects.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class HeaderLoyaltyData(
    val backgroundColor: String,
    val level: String,
    val pageId: String,
    val percentage: String,
    val platform: String,
    val primaryColor: String,
    val subtitle: String,
    val title: String,
    val events: List<FloxEvent<Any>>
) : Serializable {

    companion object {
        /**
         * The class carries two tag strings, plain and v2.
         */
        const val TYPE = "header_loyalty"
        const val TYPE_V2 = "header_loyalty_v2"
    }
}
