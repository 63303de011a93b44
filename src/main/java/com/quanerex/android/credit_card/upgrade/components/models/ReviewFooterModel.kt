/*
 * Holds a serializable review footer's text, button, background color and optional event, and lets
 * another instance overwrite all four fields in place.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.n
import java.io.Serializable

@Model
data class ReviewFooterModel(
    var text: String? = "",
    var button: ButtonModel,
    var backgroundColor: String? = null,
    var event: FloxEvent<*>? = null
) : n, Serializable {
    /**
     * A non-null o of any other type throws ClassCastException at this cast.
     */
    override fun update(o: Any?) = update(o as ReviewFooterModel?)

    fun update(model: ReviewFooterModel?) {
        model?.let {
            text = it.text
            button = it.button
            backgroundColor = it.backgroundColor
            event = it.event
        }
    }
}
