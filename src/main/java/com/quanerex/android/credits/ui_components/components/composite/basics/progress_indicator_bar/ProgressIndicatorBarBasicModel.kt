package com.quanerex.android.credits.ui_components.components.composite.basics.progress_indicator_bar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Represents the [ProgressIndicatorBar] component model.
 */
@Model
data class ProgressIndicatorBarBasicModel(
    /**
     * The filled percentage of the bar, from 0 to 100.
     */
    var fillValue: Int,
    /**
     * The color of the filled part of the bar.
     * */
    var fillColor: String,
    /**
     * The color of the bar drawn behind the filled part.
     * */
    var barBackgroundColor: String,
    override var modifiers: List<String> = emptyList()
) : ComponentModel2, Serializable, Updatable<ProgressIndicatorBarBasicModel> {

    /**
     * Model the new update.
     * @param updateModel The new update to model.
     */
    override fun update(updateModel: ProgressIndicatorBarBasicModel) {
        // Every field is overwritten, modifiers included, so an update replaces the whole state.
        // Nothing is merged, and an empty modifiers list in updateModel clears the current ones.
        fillValue = updateModel.fillValue
        fillColor = updateModel.fillColor
        barBackgroundColor = updateModel.barBackgroundColor
        modifiers = updateModel.modifiers
    }
}
