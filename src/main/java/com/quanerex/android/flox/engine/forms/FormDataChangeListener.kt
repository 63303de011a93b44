/*
 * Callback interface that receives a form id with its map of serializable values.
 */
package com.quanerex.android.flox.engine.forms

import java.io.Serializable

internal interface FormDataChangeListener {
    fun onFormDataChange(formId: String, formData: Map<String, Serializable>)
}
