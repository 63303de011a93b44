/*
 * Holds the server-driven configuration of a textarea brick and merges partial updates into it
 * field by field. The callback reads these fields to render the view and writes the typed value
 * back through update.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.textarea

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTextareaBrickData(
    var label: String? = null,
    var placeholder: String? = null,
    var helper: String? = null,
    var counter: Int? = null,
    var state: String? = null,
    var autofocus: Boolean? = null,
    var value: String? = null,
    var onFocus: FloxEvent<*>? = null,
    var onBlur: FloxEvent<*>? = null,
    var onChange: FloxEvent<*>? = null,
    var maxLines: Int? = null
) : FormBaseData(), Serializable, Updatable<Any> {

    companion object {
        const val TYPE = "flox:andes_textarea"
    }

    override fun toString(): String {
        return "AndesTextareaBrickData(label=$label, placeholder=$placeholder, helper=$helper, counter=$counter, state=$state, autofocus=$autofocus, value=$value, onFocus=$onFocus, onBlur=$onBlur, onChange=$onChange, maxLines=$maxLines)"
    }

    /**
     * Input that is not textarea data fails the cast with a ClassCastException.
     */
    override fun update(data: Any?) {
        update(data as AndesTextareaBrickData?)
    }

    /**
     * Each non-null field of the incoming data replaces the current one and each null keeps it, so
     * no field can be cleared through update. With current label "Name" and incoming data holding
     * only placeholder "Type", label stays "Name" and placeholder becomes "Type". Null input
     * changes nothing.
     */
    fun update(data: AndesTextareaBrickData?) {
        data?.let {
            this.label = it.label ?: this.label
        }
        data?.let {
            this.placeholder = it.placeholder ?: this.placeholder
        }
        data?.let {
            this.helper = it.helper ?: this.helper
        }
        data?.let {
            this.counter = it.counter ?: this.counter
        }
        data?.let {
            this.state = it.state ?: this.state
        }
        data?.let {
            this.autofocus = it.autofocus ?: this.autofocus
        }
        data?.let {
            this.onFocus = it.onFocus ?: this.onFocus
        }
        data?.let {
            this.onBlur = it.onBlur ?: this.onBlur
        }
        data?.let {
            this.onChange = it.onChange ?: this.onChange
        }
        data?.let {
            this.maxLines = it.maxLines ?: this.maxLines
        }
        data?.let {
            this.value = it.value ?: this.value
        }
    }
}
