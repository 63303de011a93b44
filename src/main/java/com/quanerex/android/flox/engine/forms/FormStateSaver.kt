/*
 * Carries FormsManager form data across Android instance-state bundles. saveFormState puts each
 * form's data map into a nested Bundle keyed by form id, and stores that bundle in outState under
 * FLOX_FORM_STATE_BUNDLE. restoreFormState reads that bundle back and passes each map to
 * FormsManager.restoreFormState. A null argument makes either method do nothing.
 */
package com.quanerex.android.flox.engine.forms

import android.os.Bundle
import java.io.Serializable

class FormStateSaver : Serializable {

    fun restoreFormState(
        formsManager: FormsManager?,
        savedInstanceState: Bundle?,
    ) {
        if (formsManager == null || savedInstanceState == null) return
        val floxFormStateBundle = savedInstanceState.getBundle(FLOX_FORM_STATE_BUNDLE) ?: return
        // Each key is a form id, as saveFormState wrote it.
        val formIdList = floxFormStateBundle.keySet()
        formIdList.forEach { formId ->
            val formData = floxFormStateBundle.getSerializable(formId)
            if (formData is Map<*, *>) {
                try {
                    // Because of erasure, this cast checks only that the value is a Map, not its
                    // key or value types.
                    @Suppress("UNCHECKED_CAST")
                    val formDataMap =
                        formData as? Map<String, Serializable> ?: return@forEach

                    formsManager.restoreFormState(
                        formId,
                        formDataMap,
                    )
                } catch (e: ClassCastException) {
                    e.toString()
                }
            }
        }
    }

    fun saveFormState(
        formManager: FormsManager?,
        outState: Bundle?,
    ) {
        if (formManager == null || outState == null) return
        val floxFormStateBundle = Bundle()

        formManager.getFormIds().forEach { formId ->
            val formData = formManager.getFormData(formId)
            // A map whose implementation is not Serializable is skipped, so that form will not be
            // restored.
            if (formData is Serializable) {
                floxFormStateBundle.putSerializable(formId, formData)
            }
        }

        outState.putBundle(FLOX_FORM_STATE_BUNDLE, floxFormStateBundle)
    }

    companion object {
        const val FLOX_FORM_STATE_BUNDLE = "flox_form_state_bundle"
    }
}
