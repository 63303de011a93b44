package com.quanerex.android.flox.engine.forms.validations

/** The id of a form. */
typealias FormId = String

/** The id of a brick in a form. */
typealias BrickId = String

/** Whether one input of a form is valid. */
typealias InputValidationStatus = Boolean

/** Whether a whole form is valid: all its inputs are. */
typealias FormValidationStatus = Boolean

/**
 * Told the validation status of every input of a form whenever one of them changes.
 */
fun interface FormValidationListener {
    fun onValidationStatusChanged(formId: String, status: Map<String, Boolean>)
}
