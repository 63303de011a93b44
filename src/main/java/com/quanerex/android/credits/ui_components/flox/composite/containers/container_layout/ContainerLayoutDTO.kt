/*
 * Holds the data for the container layout brick: the view model the factory renders and a click
 * event. Because the class is Serializable, every field must be serializable too.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.container_layout

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.containers.container_layout.ContainerLayoutModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ContainerLayoutDTO(
    val model: ContainerLayoutModel,
    val onClick: FloxEvent<*>,
) : Updatable<ContainerLayoutDTO>, Serializable {
    /**
     * Only the model is merged, so onClick keeps its original value.
     */
    override fun update(updateDTO: ContainerLayoutDTO) {
        model.update(updateDTO.model)
    }
}
