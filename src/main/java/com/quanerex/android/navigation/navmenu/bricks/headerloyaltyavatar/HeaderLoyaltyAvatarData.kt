/*
 * Serializable model for a header brick's content, nesting AvatarData and IconData and carrying
 * Flox events; every field is nullable, so readers must handle absent values.
 */
package com.quanerex.android.navigation.navmenu.bricks.headerloyaltyavatar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.IconData

import java.io.Serializable

@Model
data class HeaderLoyaltyAvatarData(
    val pageId: String?,
    val avatar: AvatarData?,
    val title: String?,
    val iconRight: IconData?,
    val backgroundColor: String?,
    val accessibilityText: String?,
    val events: List<FloxEvent<Any>>?
) : Serializable {
    companion object {
        /**
         * Constant type key for this brick kind, reachable without an instance.
         */
        const val TYPE = "header_loyalty_avatar"
    }
}
