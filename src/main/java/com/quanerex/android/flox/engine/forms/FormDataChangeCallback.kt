/*
 * Adapts a plain lambda to FormDataChangeListener by forwarding each notification's form id and
 * data unchanged.
 */
package com.quanerex.android.flox.engine.forms

import java.io.Serializable

class FormDataChangeCallback(
    private val callback: (formId: String, formData: Map<String, Serializable>) -> Unit,
) : FormDataChangeListener {
    override fun onFormDataChange(formId: String, formData: Map<String, Serializable>) {
        callback(formId, formData)
    }
}
