/*
 * Holds the texts, button title, page id and events of the unauthenticated header as a
 * Serializable data class.
 */
package com.quanerex.android.navigation.navmenu.bricks.header

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class HeaderLoyaltyUnauth(
    val pageId: String,
    val subtitle: String,
    val title: String,
    val buttonTitle: String,
    val events: List<FloxEvent<Any>>
) : Serializable {

    companion object {
        /**
         * Tag string matching this data shape.
         */
        const val TYPE = "header_unauth"
    }
}
