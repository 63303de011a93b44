/*
 * Holds the data for an icon row: a leading icon, an optional right icon, a title, a page id, a
 * component string, events and an optional badge.
 */
package com.quanerex.android.navigation.navmenu.bricks.tagrow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.IconData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.TitleData

import java.io.Serializable

@Model
data class TagRowData(
    val events: List<FloxEvent<Any>>,
    val icon: IconData,
    val iconRight: IconData?,
    val title: TitleData,
    val pageId: String,
    var badge: BadgeData?,
    val component: String
) : Serializable {

    companion object {
        /**
         * Distinct from the "row" key in SimpleRowData.
         */
        const val TYPE = "icon_row"
    }
}
