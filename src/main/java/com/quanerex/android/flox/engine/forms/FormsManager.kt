/*
 * Sits in front of a form storage and a validation status manager, and adds per-form data-change
 * listeners on top of them. Values enter through writeInFormStorage, which stores the value and
 * then notifies that form's listeners with the whole map read back from storage. The
 * updateBrickValue methods derive a storage key from the brick, write through that path, then run
 * the brick's validation rules with post-validation events enabled. clear and clearAll reset
 * storage, validation state and listeners together, so listeners must be registered again
 * afterwards.
 */
package com.quanerex.android.flox.engine.forms

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.forms.AliasMapping
import com.quanerex.android.flox.engine.flox_models.forms.FormBrickValidationData
import com.quanerex.android.flox.engine.forms.validations.FormValidationListener
import com.quanerex.android.flox.engine.forms.validations.FormValidationStatusManager
import com.quanerex.android.flox.engine.storage.forms.FormStorage
import java.io.Serializable

class FormsManager internal constructor(
    private val formStorage: FormStorage,
    private val formValidationStatusManager: FormValidationStatusManager,
) : Serializable {

    fun checkBrickValidation(
        performEvent: (event: FloxEvent<*>) -> Unit,
        formId: String,
        brickId: String,
        brickValidations: FormBrickValidationData,
        executePostValidationEvents: Boolean,
    ) {
        formValidationStatusManager.validateRulesInBrick(
            performEvent = performEvent,
            formId = formId,
            brickId = brickId,
            brickValidations = brickValidations,
            executePostValidationEvents = executePostValidationEvents,
        )
    }

    /**
     * Drops this form's stored values, validation state and listeners together.
     */
    fun clear(formId: String) {
        formStorage.clear(formId)
        formValidationStatusManager.clear(formId)
        formDataChangeListeners.remove(formId)
    }

    fun clearAll() {
        formStorage.clearAll()
        formValidationStatusManager.clearAll()
        formDataChangeListeners.clear()
    }

    fun getFormData(formId: String): Map<String, Serializable> =
        formStorage.read(formId)

    fun getFormDataWithAlias(formId: String, alias: List<AliasMapping>?): Map<String, Serializable> =
        formStorage.readWithAlias(formId, alias)

    @Deprecated(
        message = "Use getFormDataWithAlias(formId: String, alias: List<String>) instead",
    )
    fun getFormDataWithAlias(formId: String, flox: Flox): Map<String, Serializable> =
        formStorage.readWithAlias(formId, flox)

    fun getFormIds(): Set<String> =
        formStorage.getAllFormIds()

    fun getFormValidationStatus(formId: String): Boolean? =
        formValidationStatusManager.getFormValidationStatus(formId)

    fun getFormValidationStatus(formId: String, brickId: String): Boolean? =
        formValidationStatusManager.getBrickValidationStatus(formId, brickId)

    /**
     * Seeds the brick's validation entry; initValue defaults to false when not given.
     */
    fun initializeBrickInValidationFormMatrix(formId: String, brickId: String, initValue: Boolean = false) {
        formValidationStatusManager.initializeBrickInForm(formId, brickId, initValue)
    }

    internal fun registerFormDataChangeListener(
        formId: String,
        listener: FormDataChangeListener,
    ) {
        // The set is created on the first registration for a form. Because it is a set,
        // registering the same listener twice keeps one entry.
        if (!formDataChangeListeners.containsKey(formId)) {
            formDataChangeListeners[formId] = mutableSetOf()
        }
        formDataChangeListeners[formId]?.add(listener)
    }

    internal fun registerFormDataChangeListener(
        formId: String,
        listener: (formId: String, formData: Map<String, Serializable>) -> Unit,
    ): FormDataChangeListener {
        // The wrapper is returned because it is the object held in the set. FormDataChangeCallback
        // does not override equality, so the caller must keep this object to unregister later.
        return FormDataChangeCallback(listener).also { callback ->
            registerFormDataChangeListener(formId, callback)
        }
    }

    /**
     * Writes straight into storage without calling notifyFormDataChanged, so listeners are not
     * told about restored data.
     */
    fun restoreFormState(formId: String, formData: Map<String, Serializable>) =
        formStorage.restoreForm(formId, formData)

    internal fun unregisterFormDataChangeListener(
        formId: String,
        listener: FormDataChangeListener,
    ) {
        formDataChangeListeners[formId]?.remove(listener)
        // An emptied set is removed so the map keeps only forms that still have listeners.
        if (formDataChangeListeners[formId]?.isEmpty() == true) {
            formDataChangeListeners.remove(formId)
        }
    }

    fun <T> updateBrickValueAfterValidate(
        brick: FloxBrick<T>,
        newValue: Serializable,
        performEvent: (event: FloxEvent<*>) -> Unit,
        isSecondaryBrick: Boolean = false,
    ) {
        // Only FormBaseData bricks are handled; for any other data type the call does nothing.
        when (val data = brick.data) {
            is FormBaseData -> {
                // A brick that is not attached to a form is ignored, so nothing is written or
                // validated.
                val formId = brick.form?.formId ?: return
                // Secondary values get their own key, so they do not overwrite the primary value.
                // For example, brick id "email" becomes "email_secondary".
                val brickId = if (isSecondaryBrick) {
                    "${brick.id}_secondary"
                } else {
                    brick.id
                }
                // Storing first means listeners are notified before validation runs. The true
                // argument asks the validator to run post-validation events.
                writeInFormStorage(formId, brickId, newValue)
                data.validation?.let { checkBrickValidation(performEvent, formId, brickId, it, true) }
            }
        }
    }

    fun <T> updateBrickValueAfterValidateWithGroupId(
        brick: FloxBrick<T>,
        newValue: Serializable,
        performEvent: (event: FloxEvent<*>) -> Unit,
        isSecondaryBrick: Boolean = false,
        groupId: String? = null,
    ) {
        when (val data = brick.data) {
            is FormBaseData -> {
                val formId = brick.form?.formId ?: return
                // A non-empty groupId takes priority over the secondary flag: groupId "address"
                // gives the key "address" either way. A null or "" groupId falls back to the id or
                // id_secondary rule.
                val finalBrickId = groupId.takeIf { !it.isNullOrEmpty() } ?: if (isSecondaryBrick) {
                    "${brick.id}_secondary"
                } else {
                    brick.id
                }

                writeInFormStorage(formId, finalBrickId, newValue)
                // Validation runs under the same key the value was stored under.
                data.validation?.let { checkBrickValidation(performEvent, formId, finalBrickId, it, true) }
            }
        }
    }

    fun notifySubscribersToRunValidations(formId: String) {
        formValidationStatusManager.notifyChangesToSubscribers(formId)
    }

    internal fun observeFormValidationStatus(
        formId: String,
        statusSubscription: FormValidationListener,
    ) {
        formValidationStatusManager.observeFormChanges(formId, statusSubscription)
    }

    fun updateInputValidation(formId: String, brickId: String, isValid: Boolean) {
        formValidationStatusManager.updateInputValidation(formId, brickId, isValid)
    }

    /**
     * Every call notifies listeners, whether or not the stored value changed.
     */
    fun writeInFormStorage(formId: String, brickId: String, value: Serializable) {
        formStorage.write(formId, brickId, value)
        notifyFormDataChanged(formId)
    }

    internal fun notifyFormDataChanged(formId: String) {
        // Each listener gets its own fresh read of the whole form map. With no listeners
        // registered, storage is not read.
        formDataChangeListeners[formId]?.forEach {
            it.onFormDataChange(formId, getFormData(formId))
        }
    }

    /**
     * Maps each form id to its listeners. An entry is created on the first registration and
     * removed when unregistering empties it, or by clear and clearAll.
     */
    internal val formDataChangeListeners = mutableMapOf<String, MutableSet<FormDataChangeListener>>()
}
