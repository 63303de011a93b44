/*
 * Serializable model for a chevron row: the title, page id, badge and subtitle may each be null,
 * but the events list is required.
 */
package com.quanerex.android.ui_sections.bricks.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Action
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ChevronRowBrickData(
    val title: Action?,
    val pageId: String?,
    val badge: OrdersBadge?,
    val subtitle: OrdersBadge?,
    val events: List<FloxEvent<*>>
) : Serializable {

    companion object {
        /**
         * "chevron_row" sits in the companion, so every instance shares one key.
         */
        var TYPE = "chevron_row"
    }
}
