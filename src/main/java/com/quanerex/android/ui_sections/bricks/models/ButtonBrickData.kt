/*
 * Serializable model pairing a button's label with the one FloxEvent it carries.
 */
package com.quanerex.android.ui_sections.bricks.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonBrickData(
    val buttonText: String,
    val floxEvent: FloxEvent<Any>
) : Serializable {

    companion object {
        /**
         * "button" sits in the companion, so every instance shares one key.
         */
        var TYPE = "button"
    }
}
