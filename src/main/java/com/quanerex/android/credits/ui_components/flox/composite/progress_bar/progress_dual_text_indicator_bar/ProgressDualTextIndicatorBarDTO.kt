/*
 * Serializable holder for the progress bar model carried as a brick's data. update replaces the
 * held model wholesale with the one from the given DTO, so no field of the old model is kept or
 * merged.
 */
package com.quanerex.android.credits.ui_components.flox.composite.progress_bar.progress_dual_text_indicator_bar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar.ProgressDualTextIndicatorBarModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ProgressDualTextIndicatorBarDTO(
    var model: ProgressDualTextIndicatorBarModel
) : Serializable, Updatable<ProgressDualTextIndicatorBarDTO> {

    override fun update(updateModel: ProgressDualTextIndicatorBarDTO) {
        model = updateModel.model
    }
}
