/*
 * Holds the serializable data for a progress bar with a primary text and an optional secondary
 * text. update refreshes the same instance in place from another model, so holders of the
 * reference see the new values. ProgressDualTextIndicatorBarPresenter turns the seconds into
 * milliseconds by multiplying by 1000.
 */
package com.quanerex.android.credits.ui_components.components.composite.progress_bar.progress_dual_text_indicator_bar

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.credits.ui_components.components.composite.basics.progress_indicator_bar.ProgressIndicatorBarBasicModel
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * @animationDuration The duration in seconds of the progress bar animation.
 */
@Model
data class ProgressDualTextIndicatorBarModel(
    var progressIndicatorBar: ProgressIndicatorBarBasicModel,
    var primaryText: TextViewBasicModel,
    var secondaryText: TextViewBasicModel? = null,
    var animationDuration: Double,
    var renderDelay: Double,
    override var modifiers: List<String>?
) : ComponentModel2, Serializable, Updatable<ProgressDualTextIndicatorBarModel> {

    /**
     * Every property is overwritten, nulls included, so a null secondaryText or null modifiers in
     * the update clears the current value rather than keeping it.
     */
    override fun update(updateModel: ProgressDualTextIndicatorBarModel) {
        progressIndicatorBar = updateModel.progressIndicatorBar
        primaryText = updateModel.primaryText
        secondaryText = updateModel.secondaryText
        animationDuration = updateModel.animationDuration
        renderDelay = updateModel.renderDelay
        modifiers = updateModel.modifiers
    }
}
