/*
 * Model for a separator row whose only setting is a background colour string. It is serializable
 * and can be updated in place.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class SeparatorRowModel(
    var backgroundColor: String? = null
) : Serializable, Updatable<SeparatorRowModel> {

    /**
     * The colour is copied only from a non-null source, and that includes copying a null colour.
     */
    override fun update(data: SeparatorRowModel?) {
        if (data != null) {
            backgroundColor = data.backgroundColor
        }
    }

}
