/*
 * Mutable, serializable model holding a fixable brick and a replaceable brick, plus an optional
 * background color, a fixed-bottom flag that defaults to false, and an optional shadow. Its update
 * method refreshes this instance in place from another one.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.ShadowModel
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.e
import java.io.Serializable

@Model
data class FixableBottomListDTO(
    var fixableBrick: FloxBrick<*>,
    var replaceableBrick: FloxBrick<*>,
    var backgroundColor: String? = null,
    var fixedBottom: Boolean? = false,
    var shadow: ShadowModel? = null
) : Serializable, e<FixableBottomListDTO> {
    override fun update(updatedDto: FixableBottomListDTO?) {
        // A null argument leaves everything unchanged. Otherwise all five fields are overwritten,
        // including with nulls, so a value absent from the incoming model clears the current one.
        if (updatedDto != null) {
            this.fixableBrick = updatedDto.fixableBrick
            this.replaceableBrick = updatedDto.replaceableBrick
            this.backgroundColor = updatedDto.backgroundColor
            this.fixedBottom = updatedDto.fixedBottom
            this.shadow = updatedDto.shadow
        }
    }
}
