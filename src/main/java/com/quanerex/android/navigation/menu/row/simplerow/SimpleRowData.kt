/*
 * Serializable model for one drawer row: its title, a component class name compared with the
 * current activity, and events whose first entry may carry the deeplink URL.
 */
package com.quanerex.android.navigation.menu.row.simplerow

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.navigation.menu.row.crosssellingflox.TitleData
import java.io.Serializable

@Deprecated("This class is deprecated and will be removed in future versions", level = DeprecationLevel.WARNING)
@Model
data class SimpleRowData(val title: TitleData,
            val component: String,
            val events: List<FloxEvent<Any>>) : Serializable {
    companion object {
        const val TYPE = "row"
    }
}
