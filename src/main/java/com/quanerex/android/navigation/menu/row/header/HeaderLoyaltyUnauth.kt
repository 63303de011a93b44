package com.quanerex.android.navigation.menu.row.header

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Model representing a Header of the Menu in the Level Loyalty Version.
 *
 */

@Model
internal data class HeaderLoyaltyUnauth(
    val pageId: String,
    val subtitle: String,
    val title: String,
    val buttonTitle: String,
    val events: List<FloxEvent<Any>>,
) : Serializable {
    /**
     * This key is distinct from the loyalty header types. Every field is non-null and has no
     * default.
     */
    companion object {
        const val TYPE = "header_unauth"
    }
}
