/*
 * Serializable model of a header avatar brick, read field by field by
 * HeaderAvatarViewBuilder.bind. Every field is nullable, and each null field leaves that part of
 * the view unbound or hidden.
 */
package com.quanerex.android.navigation.navmenu.bricks.headeravatar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.navmenu.bricks.headeraccount.IconData

import java.io.Serializable

@Model
data class HeaderAvatarData(
    val pageId: String?,
    val avatar: AvatarData?,
    val title: String?,
    val subtitle: String?,
    val iconRight: IconData?,
    val iconMeliPlus: IconData?,
    val backgroundColor: String?,
    val accessibilityText: String?,
    val events: List<FloxEvent<Any>>?
) : Serializable {

    companion object {
        /**
         * Brick type key associated with this model.
         */
        const val TYPE = "header_avatar"
    }
}
