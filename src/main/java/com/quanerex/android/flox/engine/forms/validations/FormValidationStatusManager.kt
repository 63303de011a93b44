/*
 * Declares the contract for tracking validation flags per form and per brick within a form. It
 * also lets listeners subscribe to a form's changes and runs a brick's validation rules through an
 * event callback.
 */
package com.quanerex.android.flox.engine.forms.validations

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickValidationData

internal interface FormValidationStatusManager {
    fun clear(formId: String)

    fun clearAll()

    /**
     * The nullable result allows a form or brick with no recorded status, so callers must handle
     * null as well as true and false.
     */
    fun getBrickValidationStatus(formId: String, brickId: String): Boolean?

    fun getFormValidationStatus(formId: String): Boolean?

    fun initializeBrickInForm(formId: String, brickId: String, initValue: Boolean = false)

    fun notifyChangesToSubscribers(formId: String)

    fun observeFormChanges(formId: String, formSubscription: FormValidationListener)

    fun removeObserver(formId: String, formSubscription: FormValidationListener)

    fun updateInputValidation(formId: String, inputId: String, isValid: Boolean)

    /**
     * performEvent is the only route this signature gives for emitting FloxEvents, and the flag
     * tells the implementation whether post-validation events should also be sent.
     */
    fun validateRulesInBrick(
        performEvent: (FloxEvent<*>) -> Unit,
        formId: String,
        brickId: String,
        brickValidations: FormBrickValidationData,
        executePostValidationEvents: Boolean
    )
    /**
     * Subscription to form status changes to handle UI post-validation changes
     */
    interface FormStatusSubscription {
        fun onFormStatusChanged(formId: String, status: Map<String, Boolean>)
    }
}
