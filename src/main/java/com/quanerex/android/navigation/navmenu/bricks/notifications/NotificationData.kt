/*
 * Serializable model for a notification menu row, read by `NotificationBadgeBuilder` for its
 * icons, title and events.
 */
package com.quanerex.android.navigation.navmenu.bricks.notifications

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.navmenu.bricks.tagrow.BadgeData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.IconData
import com.quanerex.android.ui_sections.bricks.builders.crosssellingflox.TitleData
import java.io.Serializable

/**
 * The Notification model
 */
@Model
data class NotificationData(
    val pageId: String,
    val icon: IconData,
    val title: TitleData,
    val badge: BadgeData,
    val events: List<FloxEvent<Any>>,
    val iconRight: IconData?
) : Serializable {
    companion object {
        /**
         * This is the brick type string under which this model is used.
         */
        const val TYPE = "notification"
    }
}
