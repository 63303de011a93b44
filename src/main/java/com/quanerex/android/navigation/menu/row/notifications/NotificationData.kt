/*
 * Bundles a page id, icon, title, badge and a list of Flox events into one immutable value that
 * implements java.io.Serializable.
 */
package com.quanerex.android.navigation.menu.row.notifications

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.menu.row.crosssellingflox.IconData
import com.quanerex.android.navigation.menu.row.crosssellingflox.TitleData
import com.quanerex.android.navigation.navmenu.bricks.tagrow.BadgeData

import java.io.Serializable

@Model
data class NotificationData(
    val pageId: String,
    val icon: IconData,
    val title: TitleData,
    val badge: BadgeData,
    val events: List<FloxEvent<Any>>
) : Serializable {

    companion object {
        /**
         * Compile-time type key, read as NotificationData.TYPE without needing an instance.
         */
        const val TYPE = "notification"
    }
}
