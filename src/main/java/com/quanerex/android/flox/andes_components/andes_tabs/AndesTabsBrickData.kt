package com.quanerex.android.flox.andes_components.andes_tabs

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Andes Tabs Data
 * @param type Brick Type
 * @param selectedTab Selected Item
 * @param onChange Event to dispatch when selection changes
 */
@Model
data class AndesTabsBrickData(
    var type: String? = null,
    var selectedTab: Int? = null,
    var onChange: FloxEvent<*>? = null
) : Serializable, Updatable<AndesTabsBrickData?> {

    companion object {
        const val TYPE = "flox:andes_tabs"
    }

    // Only the non-null fields of the incoming data replace the current values
    override fun update(data: AndesTabsBrickData?) {
        // A null argument or null field keeps the current value, so selectedTab cannot be cleared
        // here.
        data?.type?.let {
            this.type = it
        }
        data?.selectedTab?.let {
            this.selectedTab = it
        }
        data?.onChange?.let {
            this.onChange = it
        }
    }
}
