/*
 * Process-wide queue of checks: callers add components, then validateAll runs them in insertion
 * order and clears the queue so the next caller starts empty.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

internal object CardNumberValidator {

    data class ValidationComponent(
        val validationType: CardNumberValidation,
        val blockValid: (() -> Unit)? = null,
        val blockInvalid: ((String) -> Unit)? = null
    )

    private val validations = mutableListOf<ValidationComponent>()

    /**
     * Each passing check invokes blockValid; the first failure invokes blockInvalid with its
     * errorMessage and returns false without running later checks. An empty queue returns true.
     */
    fun validateAll(): Boolean {
        for (component in validations) {
            val invalid = !component.validationType.isValid()
            if (invalid) {
                component.blockInvalid?.invoke(component.validationType.errorMessage)
                validations.clear()
                return !invalid
            }
            component.blockValid?.invoke()
        }
        validations.clear()
        return true
    }

    fun addValidation(
        validationType: CardNumberValidation,
        blockValid: (() -> Unit)? = null,
        blockInvalid: ((String) -> Unit)? = null
    ) {
        validations.add(ValidationComponent(validationType, blockValid, blockInvalid))
    }
}
