/*
 * Carries the Serializable payload of a suggestion brick: a FujiSuggestionModel and a FloxEvent.
 * On update only the model is merged, by delegating to its own update method. The event keeps the
 * value it was created with.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.suggestion

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_suggestion.FujiSuggestionModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiSuggestionDTO(
    val model: FujiSuggestionModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<FujiSuggestionDTO> {

    override fun update(updateDTO: FujiSuggestionDTO) {
        model.update(updateDTO.model)
    }
}
