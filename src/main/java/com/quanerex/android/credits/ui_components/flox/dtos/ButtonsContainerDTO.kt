/*
 * Data for a set of buttons with padding and background settings, refreshed in place by update.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ButtonsContainerDTO(
    var buttons: Array<ButtonDTO>,
    var withPadding: Boolean? = true,
    var backgroundColor: String? = null
) : Serializable, Updatable<ButtonsContainerDTO> {
    override fun update(updatedDto: ButtonsContainerDTO?) {
        // Null input is ignored; otherwise all three fields are taken over, nulls included.
        updatedDto?.let {
            this.buttons = it.buttons
            this.withPadding = it.withPadding
            this.backgroundColor = it.backgroundColor
        }
    }
}
