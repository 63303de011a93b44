/*
 * Data for a row pairing a text and a button; update overwrites it in place from a newer copy.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ButtonRowDTO(
    var text: TextDTO,
    var button: ButtonDTO,
    var withPadding: Boolean? = null,
    var backgroundColor: String? = null
) : Serializable, Updatable<ButtonRowDTO> {
    override fun update(updatedDTO: ButtonRowDTO?) {
        // A null argument changes nothing; otherwise every field is replaced, nulls included.
        updatedDTO?.let {
            this.text = it.text
            this.button = it.button
            this.withPadding = it.withPadding
            this.backgroundColor = it.backgroundColor
        }
    }
}
