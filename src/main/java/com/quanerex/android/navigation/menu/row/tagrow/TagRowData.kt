/*
 * Serializable model for an icon row; it is deprecated only at warning level, so existing uses
 * still compile, and the badge alone can change after construction.
 */
package com.quanerex.android.navigation.menu.row.tagrow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.menu.row.crosssellingflox.IconData
import com.quanerex.android.navigation.menu.row.crosssellingflox.TitleData
import com.quanerex.android.navigation.navmenu.bricks.tagrow.BadgeData
import java.io.Serializable

@Deprecated(
    "This class is deprecated and will be removed in future versions",
    level = DeprecationLevel.WARNING
)
@Model
data class TagRowData(
    val events: List<FloxEvent<Any>>,
    val icon: IconData,
    val title: TitleData,
    val pageId: String,
    var badge: BadgeData?,
    val component: String
) : Serializable {
    companion object {
        /**
         * Matches the "icon_row" key both menu setups register, though they bind the bricks.tagrow
         * TagRowData instead.
         */
        const val TYPE = "icon_row"
    }
}
