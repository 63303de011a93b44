/*
 * Checks the fields of a CLABE or card money-out form against validation rules from the
 * repository's form model, and returns a ClabeAction for the result. validateClabe or
 * validateCardNumber should run before validateForm, because they set valid, error and
 * paymentMethod, and validateForm reads those for the account number error. updateReferenceState
 * and updateConceptState write required flags, labels and helpers into repository.formState, and
 * validateReference and validateConcept read those flags. updateConceptState also keeps concept
 * length bounds, which validateConcept writes into the model's length validations. When
 * getFormModel gives null, each field check returns null, which counts as no error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain

import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.ClabeValidator
import com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.data.repository.ClabeFormRepository
import com.mercadopago.android.moneyout.features.unifiedhub.account.model.ValidationType

class ClabeFormValidator(clabeFormRepository: ClabeFormRepository) {

    private val repository: ClabeFormRepository = clabeFormRepository

    /**
     * Set by the latest validateClabe or validateCardNumber. It starts false, so validateForm
     * reports an account error until one of those checks passes.
     */
    private var valid: Boolean = false
    /**
     * validateForm passes this on only while valid is false, so an old message left after a
     * passing check is ignored.
     */
    internal var error: String? = null
    /**
     * String forms of the matched CLABE type's concept bounds. updateConceptState sets them and
     * validateConcept uses them.
     */
    private var conceptMaxLength: String? = null
    private var conceptMinLength: String? = null

    /**
     * Set to "CLABE" or "Tarjeta" only when the matching account check passes every model
     * validation; it stays empty until then.
     */
    internal var paymentMethod: String = ""

    internal fun validateForm(
        bankName: String?,
        holderName: String?,
        reference: String?,
        concept: String?,
        isCardType: Boolean,
    ): ClabeAction {

        var bankNameError = validateBankName(bankName)
        val holderNameError = validateHolderName(holderName)
        // A selected bank counts only while the bank list is enabled. A card-type entry passes
        // either way.
        val isBankNameOrCardFieldValid =
            (repository.formData.selectedBank != null).and(repository.formState.isBankListEnabled) || isCardType
        val referenceNumberError = validateReference(reference)
        val conceptError = validateConcept(concept)

        val isFormValid: Boolean = (bankNameError == null)
            .and(holderNameError == null)
            .and(isBankNameOrCardFieldValid)
            .and(referenceNumberError == null)
            .and(conceptError == null)

        // The bank text passed, but there is no usable bank selection. Re-checking empty input
        // lets the bank field show the model's error. isFormValid is already false at this point.
        if (bankNameError == null || bankNameError.isEmpty()) {
            if (!isBankNameOrCardFieldValid) {
                bankNameError = validateBankName(null)
            }
        }

        return if (isFormValid) {
            ClabeLoadAction.INSTANCE
        } else {
            InvalidForm(
                bankNameError,
                holderNameError,
                accountNumberError = if (!valid) error else null,
                referenceNumberError,
                conceptError
            )
        }
    }

    /**
     * Returns the message of the first failing validation, or "" when that validation has no
     * message, so "" still marks an error. Null means every rule passed. Input is trimmed, and
     * null is treated as empty.
     */
    private fun validateBankName(bankName: String?): String? {
        val response = repository.getFormModel()
        val enteredValue = bankName?.trim() ?: ""
        return response?.bankNameField?.validations?.firstOrNull { !it.isValid(enteredValue) }?.let {
            it.errorMessage ?: ""
        }
    }

    private fun validateHolderName(holderName: String?): String? {
        val response = repository.getFormModel()
        val enteredValue = holderName?.trim() ?: ""
        return response?.usernameField?.validations?.firstOrNull { !it.isValid(enteredValue) }?.let {
            it.errorMessage ?: ""
        }
    }

    /**
     * The loop stops at the first failing model rule, which skips DC_REQUIRED_LENGTH, and keeps
     * its message. Only after every rule passes does ClabeValidator decide valid, with
     * invalidAccountMessage used as the error on failure.
     */
    fun validateClabe(clabe: String) {
        val response = repository.getFormModel()
        val validation = response?.clabeField?.validations?.filter {
            it.type != ValidationType.DC_REQUIRED_LENGTH
        }
        validation?.forEach { validation ->
            if (!validation.isValid(clabe)) {
                valid = false
                error = validation.errorMessage ?: ""
                return
            }
        }
        val isValid: Boolean = ClabeValidator.isValid(clabe)
        if (!isValid) {
            error = response?.invalidAccountMessage ?: ""
        }
        valid = isValid
        paymentMethod = "CLABE"
    }

    fun updateReferenceState(clabe: String) {
        val response = repository.getFormModel()
        // The CLABE type must match the given string exactly. With no match, the reference is not
        // required and the plain referenceField label is used.
        val clabeTypeResponse = response?.requiredClabe?.clabeTypes?.firstOrNull { it.number == clabe }
        val referenceRequired = clabeTypeResponse?.referenceRequired ?: false
        repository.formState.apply {
            isReferenceRequired = referenceRequired
            if (isReferenceRequired) {
                referenceLabel = response?.requiredClabe?.requiredLabel ?: ""
                referenceHelper = response?.requiredClabe?.requiredHelper ?: ""
            } else {
                referenceLabel = response?.referenceField?.label ?: ""
                referenceHelper = ""
            }
        }
    }

    fun updateConceptState(clabe: String) {
        val response = repository.getFormModel()
        val clabeTypeResponse = response?.requiredClabe?.clabeTypes?.firstOrNull { it.number == clabe }
        val conceptRequired = clabeTypeResponse?.conceptRequired ?: false
        repository.formState.apply {
            isConceptRequired = conceptRequired
            if (isConceptRequired) {
                conceptLabel = response?.requiredClabe?.conceptLabel ?: ""
                conceptMaxLength = clabeTypeResponse?.conceptMaxLength.toString()
                conceptMinLength = clabeTypeResponse?.conceptMinLength.toString()
                // The required helper is formatted with the max length string just stored.
                conceptHelper = response?.requiredClabe?.conceptHelper?.format(conceptMaxLength)
                    ?: ""
            } else {
                conceptLabel = response?.conceptField?.label ?: ""
                conceptHelper = ""
            }
        }
    }

    private fun validateReference(reference: String?): String? {
        val response = repository.getFormModel()
        val enteredValue = reference ?: ""
        // A blank value skips validation only when the field is optional. A required field that is
        // blank still goes through the model's rules.
        if (enteredValue.isBlank()) {
            if (!repository.formState.isReferenceRequired)
                return null
        }
        return response?.referenceField?.validations?.firstOrNull { !it.isValid(enteredValue) }?.let {
            it.errorMessage ?: ""
        }
    }

    private fun validateConcept(concept: String?): String? {
        val response = repository.getFormModel()
        val enteredValue = concept ?: ""
        if (enteredValue.isBlank()) {
            if (!repository.formState.isConceptRequired)
                return null
        }
        return response?.conceptField?.validations?.firstOrNull {
            // While the concept is required, this overwrites the value of the MAX_LENGTH and
            // MIN_LENGTH validations in the model with the CLABE type's bounds. The change stays
            // in the model for later calls.
            if (repository.formState.isConceptRequired) {
                when (it.type) {
                    ValidationType.MAX_LENGTH -> it.value = conceptMaxLength
                    ValidationType.MIN_LENGTH -> it.value = conceptMinLength
                    else -> {
                        //Do nothing
                    }
                }
            }
            !it.isValid(enteredValue)
        }?.let {
            // When the concept is required and a.a returns true for the input, the error shown is
            // formState.conceptHelper instead of the rule's message.
            if (repository.formState.isConceptRequired &&
                com.mercadopago.android.px.core.commons.extensions.a.a(enteredValue)
            ) {
                repository.formState.conceptHelper
            } else {
                it.errorMessage ?: ""
            }
        }
    }

    fun validateCardNumber(cardNumberLength: Int) {
        val response = repository.getFormModel()
        when {
            // For example, length 17 with the bank list enabled is invalid at once, with
            // invalidLengthMessage, which may be null.
            cardNumberLength == 17 && repository.formState.isBankListEnabled -> {
                valid = false
                error = response?.invalidLengthMessage
            }
            else -> {
                // REQUIRED_LENGTH is left out of this check. For length 16, each remaining rule
                // sees "0000000000000000".
                val validation = response?.clabeField?.validations?.filter {
                    it.type != ValidationType.REQUIRED_LENGTH
                }
                validation?.forEach { validationData ->
                    // The length is checked against a placeholder string of that many digits
                    if (!validationData.isValid(DEFAULT_LENGTH.toString().repeat(cardNumberLength))) {
                        valid = false
                        error = validationData.errorMessage ?: ""
                        return
                    }
                }
                valid = true
                paymentMethod = "Tarjeta"
            }
        }
    }

    companion object {
        /**
         * The digit that is repeated to build the placeholder checked in validateCardNumber.
         */
        const val DEFAULT_LENGTH = 0
    }
}
