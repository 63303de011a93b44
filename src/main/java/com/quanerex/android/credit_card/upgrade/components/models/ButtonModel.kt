/*
 * Holds mutable, serializable button data that can be overwritten in place from another
 * ButtonModel through the update methods.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.AnimationDTO
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.n

import java.io.Serializable

@Model
data class ButtonModel(
    var hierarchy: String,
    var text: String,
    var event: FloxEvent<*>? = null,
    var isEnabled: Boolean = true,
    var animation: AnimationDTO? = null
) : Serializable, n {

    /**
     * Casts the untyped argument to ButtonModel. A non-null value of another type throws
     * ClassCastException, and null changes nothing.
     */
    override fun update(modelToUpdate: Any?) {
        update(modelToUpdate as ButtonModel?)
    }

    /**
     * Copies all five fields from the given model, so none of the old values remain. A null
     * argument leaves this instance unchanged.
     */
    fun update(modelToUpdate: ButtonModel?) {
        modelToUpdate?.let {
            hierarchy = it.hierarchy
            text = it.text
            event = it.event
            isEnabled = it.isEnabled
            animation = it.animation
        }
    }
}
