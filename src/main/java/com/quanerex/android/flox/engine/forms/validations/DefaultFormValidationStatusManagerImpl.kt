/*
 * Tracks a validation flag for each brick, grouped by form, and pushes a form's flags to the
 * listeners registered for that form. updateInputValidation writes a flag and then notifies. If a
 * form has no listener yet, a copy of its flags is parked and handed to the next listener that
 * subscribes. validateRulesInBrick runs a brick's rule events through the caller's performEvent
 * and reads the brick's flag after each one, so each rule has to write that flag back through this
 * manager before it returns.
 */
package com.quanerex.android.flox.engine.forms.validations

import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickValidationData
import com.quanerex.android.flox.engine.flox_models.forms.ValidationResult
import java.io.Serializable

class DefaultFormValidationStatusManagerImpl : FormValidationStatusManager, Serializable {

    /**
     * Entries are created on the first write or notify for a form and are removed only by clear or
     * clearAll.
     */
    private val formValidationStatus = mutableMapOf<FormId, MutableMap<BrickId, InputValidationStatus>>()
    private val formSubscriptions = mutableMapOf<FormId, ArrayList<FormValidationListener>>()
    /**
     * Latest unsent snapshot per form, kept only while the form has no listener; each new snapshot
     * replaces the previous one.
     */
    private val pendingNotifications = mutableMapOf<FormId, MutableMap<BrickId, InputValidationStatus>>()
    /**
     * Holds the flag read after the most recent rule in validateBrickInput; it is shared across
     * calls, and a missing status is stored as false.
     */
    private var brickValidationCase: Boolean = false

    override fun clear(formId: FormId) {
        formValidationStatus.remove(formId)
        formSubscriptions.remove(formId)
        pendingNotifications.remove(formId)
    }

    override fun clearAll() {
        formValidationStatus.clear()
        formSubscriptions.clear()
        pendingNotifications.clear()
    }

    override fun getBrickValidationStatus(formId: FormId, brickId: BrickId): InputValidationStatus? = formValidationStatus[formId]?.get(brickId)
    /**
     * Null means the form was never seen; a form with no bricks counts as valid, otherwise every
     * brick must be true, e.g. {a=true, b=false} gives false.
     */
    override fun getFormValidationStatus(formId: FormId): FormValidationStatus? = formValidationStatus[formId]?.let { form ->
        form.isEmpty() || form.values.all { it }
    }

    override fun initializeBrickInForm(formId: FormId, brickId: BrickId, initValue: Boolean) {
        formValidationStatus.getOrPut(formId) { mutableMapOf() }[brickId] = initValue
    }

    override fun notifyChangesToSubscribers(formId: FormId) {
        // Because of getOrPut, notifying an unknown form registers it with an empty map, which
        // then reads as valid.
        val status = formValidationStatus.getOrPut(formId) { mutableMapOf() }
        // Listeners receive the live map, not a copy; with no listener list or an empty one, the
        // fallback stores a copy instead.
        formSubscriptions[formId]?.takeIf { it.isNotEmpty() }?.forEach {
            it.onValidationStatusChanged(formId, status)
        } ?: run {
            pendingNotifications[formId] = status.toMutableMap()
        }
    }

    override fun observeFormChanges(formId: FormId, formSubscription: FormValidationListener) {
        formSubscriptions.getOrPut(formId) { arrayListOf() }.add(formSubscription)
        // Only the first listener to subscribe after a parked notification receives it; the
        // snapshot is then removed so later subscribers do not see it again.
        pendingNotifications[formId]?.let { status ->
            formSubscription.onValidationStatusChanged(formId, status)
            pendingNotifications.remove(formId)
        }
    }

    override fun removeObserver(formId: FormId, formSubscription: FormValidationListener) {
        formSubscriptions[formId]?.remove(formSubscription)
    }

    override fun updateInputValidation(formId: FormId, brickId: BrickId, isValid: InputValidationStatus) {
        formValidationStatus.getOrPut(formId) { mutableMapOf() }[brickId] = isValid
        notifyChangesToSubscribers(formId)
    }

    override fun validateRulesInBrick(
        performEvent: (FloxEvent<*>) -> Unit,
        formId: FormId,
        brickId: BrickId,
        brickValidations: FormBrickValidationData,
        executePostValidationEvents: Boolean
    ) {
        // Null rules skip validation and both onSuccess and onFail.
        brickValidations.rules?.let {
            val validate = validateBrickInput(
                performEvent,
                it,
                formId,
                brickId
            )
            if (executePostValidationEvents) {
                if (validate.isSuccess == true) {
                    brickValidations.onSuccess?.let(performEvent)
                } else {
                    brickValidations.onFail?.let(performEvent)
                }
            }
        }
    }

    internal fun validateBrickInput(
        performEvent: (FloxEvent<*>) -> Unit,
        rules: List<FloxEvent<*>>,
        formId: FormId,
        brickId: BrickId
    ): ValidationResult {
        // Rules run in order and stop at the first one that leaves the brick false or unset; for
        // rules [a, b, c] where b sets false, c never runs and the result is false. True only
        // comes after the last rule passes.
        rules.forEachIndexed { index, floxEvent ->
            performEvent(floxEvent)
            brickValidationCase = getBrickValidationStatus(formId, brickId) ?: false
            if (brickValidationCase.not()) {
                return ValidationResult(false)
            } else if (index == rules.lastIndex) {
                return ValidationResult(true)
            }
        }
        // Reached only with an empty rule list, which counts as a failure.
        return ValidationResult(false)
    }
}
