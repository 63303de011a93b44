/*
 * Mutable header data (a title plus an optional background color and button) that update
 * overwrites in place from a newer copy.
 */
package com.quanerex.android.credit_card.statements.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.flox.dtos.ButtonDTO
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class MovementsHeaderModel(
    var title: String,
    var backgroundColor: String? = null,
    var button: ButtonDTO? = null
) : Serializable, Updatable<MovementsHeaderModel> {

    /**
     * A null argument leaves the header unchanged; otherwise all three fields are overwritten,
     * including with nulls.
     */
    override fun update(data: MovementsHeaderModel?) {
        data?.let {
            title = it.title
            button = it.button
            backgroundColor = it.backgroundColor
        }
    }
}
