/*
 * Carries a fixed container's model as serializable brick data and merges updates into that same
 * model object.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.fixed_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.containers.fixed_container.FixedContainerModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FixedContainerDTO(
    var model: FixedContainerModel,
) : Serializable, Updatable<FixedContainerDTO> {

    /**
     * A null update does nothing. The receiver is qualified because inside apply a bare model
     * would resolve to updatableModel.model.
     */
    override fun update(updatableModel: FixedContainerDTO?) {
        updatableModel?.apply {
            this@FixedContainerDTO.model.update(updatableModel.model)
        }
    }
}
