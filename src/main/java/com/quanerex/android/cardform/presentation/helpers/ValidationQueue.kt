package com.quanerex.android.cardform.presentation.helpers

import com.quanerex.android.cardform.presentation.model.ValidationType

/**
 * Shared single queue. Components added from anywhere are run together on the next call.
 */
internal object ValidationQueue {

    private val components = ArrayList<ValidationComponent>()

    /**
     * Run validations of components in command mode.
     * If it is valid execute blockValid.
     * If it is invalid executes blockInvalid and return the error message.
     * @return error message
     */
    fun runValidations(): String? {
        // Runs in insertion order and stops at the first invalid component. Later components are
        // not checked and their callbacks are not invoked.
        for(component in components) {
            val validation = component.validationType
            val isValid = validation.isValid()
            if(isValid) {
                component.blockValid?.invoke()
            } else {
                component.blockInvalid?.invoke(validation.value())
                // Clears on both exits, so every run starts from an empty queue. An empty queue
                // returns null.
                components.clear()
                return validation.value()
            }
        }
        components.clear()
        return null
    }

    /**
     * Add components for validations.
     */
    fun addComponent(
        validationType: ValidationType,
        blockValid: (() -> Unit)? = null,
        blockInvalid: ((String) -> Unit)? = null
    ) {
        components.add(
            ValidationComponent(
                validationType = validationType,
                blockValid = blockValid,
                blockInvalid = blockInvalid
            )
        )
    }

    private data class ValidationComponent(
        val validationType: ValidationType,
        val blockValid: (() -> Unit)? = null,
        val blockInvalid: ((String) -> Unit)? = null
    )
}
