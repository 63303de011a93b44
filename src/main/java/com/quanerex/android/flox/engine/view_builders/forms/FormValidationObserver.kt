/*
 * Turns a form's per-field validation map into one outcome. If any field is false, the brick's
 * onFail event is performed; otherwise its onSuccess event is performed. A null data or event
 * performs nothing.
 */
package com.quanerex.android.flox.engine.view_builders.forms

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickData
import com.quanerex.android.flox.engine.forms.validations.FormValidationListener

/**
 * Implementation of FormValidationListener
 *
 * @property brick the FloxBrick
 * @property flox  the Flox instance
 */
class FormValidationObserver(
    private val brick: FloxBrick<FormBrickData>,
    private val flox: Flox,
) : FormValidationListener {

    override fun onValidationStatusChanged(formId: String, status: Map<String, Boolean>) {
        // For example, {email=true, zip=false} has an invalid field, so onFail runs, while an
        // empty map counts as all valid and runs onSuccess.
        val anyInvalidField = status.any { fieldValidationStatus -> !fieldValidationStatus.value }
        val formBrickData = brick.data
        if (anyInvalidField) {
            formBrickData?.onFail?.let { flox.performEvent(it) }
        } else {
            formBrickData?.onSuccess?.let { flox.performEvent(it) }
        }
    }
}
