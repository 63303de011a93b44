/*
 * Base for form validation rules: perform casts the event data to the subclass's data class and
 * reads the value the form manager holds for the brick. It asks isValid about that value and
 * stores the answer as the input's validation state. Data of another class, or data without a form
 * or brick id, skips validation. The callback completes either way.
 */
package com.quanerex.android.flox.engine.performers.forms

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.io.Serializable

/**
 * A form rule: checks the value the form holds for the brick and records whether the brick's
 * input is valid.
 */
abstract class FormRulePerformer<D : FormBaseData>(private val dataClass: Class<D>) : EventPerformer {

    abstract fun isValid(data: D, value: Serializable?): Boolean

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data?.takeIf { dataClass.isInstance(it) }?.let { dataClass.cast(it) }
        val formId = data?.formId
        val brickId = data?.brickId
        if (data != null && formId != null && brickId != null) {
            val value = flox.formManager.getFormData(formId)[brickId]
            flox.formManager.updateInputValidation(formId, brickId, isValid(data, value))
        }
        callback?.onComplete()
    }

    /**
     * Helper for isValid: null, blank text and empty collections or maps count as empty; any other
     * value, including zero, does not.
     */
    protected fun Serializable?.isEmptyValue(): Boolean = when (this) {
        null -> true
        is CharSequence -> isBlank()
        is Collection<*> -> isEmpty()
        is Map<*, *> -> isEmpty()
        else -> false
    }
}
