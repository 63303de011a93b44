package com.quanerex.android.cardsengagement.floxwrapper.widgets.numberselector.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class NumberSelectorData(
    var value: String,
    var button: NumberSelectorButton
) : Serializable, Updatable<NumberSelectorData> {

    companion object {
        const val TYPE = "cards_number_selector"
    }

    /**
     * A null argument leaves this object unchanged; otherwise the incoming object is modified too
     * before being copied.
     */
    override fun update(data: NumberSelectorData?) {
        // Fields missing from the incoming data fall back to the current ones; the result is then applied here.
        data?.apply {
            // Both fields are non-null types, so the fallback only applies when deserialization
            // left a null.
            value = this.value ?: this@NumberSelectorData.value
            button = this.button ?: this@NumberSelectorData.button
        }?.let {
            this.value = it.value
            this.button = it.button
        }
    }
}
