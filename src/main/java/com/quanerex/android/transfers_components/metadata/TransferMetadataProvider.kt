package com.quanerex.android.transfers_components.metadata

import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

/**
 * The transfer metadata that goes with a transfer request: the user's input (flow type, input
 * type, values and location), kept in local storage by [TCOMetadataManager] so that the screen
 * that makes the request can send what an earlier screen chose. Only one input is stored at a
 * time: setting an input replaces the stored one, adding values merges them into it (nothing is
 * added when no input is stored).
 */
object TransferMetadataProvider {

    /** Input type names as callers give them, to the name each one is stored under. */
    val inputTypes: Map<String, String>
        get() = TCOMetadataManager.keyMap

    /** The flow type of a transfer to a recent contact (the MLM site has its own). */
    val recentKey: String
        get() = TCOMetadataManager.recentKey

    /** The stored input, or null when there is none or the storage can't be read. */
    fun getUserInput(): TransferRequestUserInput? = TCOMetadataManager.getCurrentInput()

    /** Replaces the stored input with a new one of this flow and input type. */
    fun setMetadata(
        flowType: String,
        inputType: String?,
        data: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) {
        setMetadata(
            TransferRequestUserInput(flowType = flowType, inputType = inputType, value = nonNullValues(data), location = location)
        )
    }

    /** Replaces the stored input with this one. */
    fun setMetadata(input: TransferRequestUserInput) {
        TCOMetadataManager.saveInput(input)
    }

    /** Adds the values to the stored input's values (a new value wins); nothing without an input. */
    fun addValues(values: Map<String, Any?>) {
        TCOMetadataManager.addValues(values)
    }

    /** Sets the stored input's input type; nothing without an input. */
    fun saveInputType(inputType: String) {
        getUserInput()?.let { setMetadata(it.copy(inputType = inputType)) }
    }

    /** Sets the stored input's location; nothing without an input. */
    fun setLocation(location: TransferRequestUserInput.Location) {
        getUserInput()?.let { setMetadata(it.copy(location = location)) }
    }

    /** Removes the stored input. */
    fun clear() {
        TCOMetadataManager.clearStorage()
    }

    // The same operations for coroutines, run on the storage's own dispatcher

    suspend fun setDataAsync(
        flowType: String,
        inputType: String?,
        value: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) {
        TCOMetadataManager.setDataAsync(
            TransferRequestUserInput(flowType = flowType, inputType = inputType, value = nonNullValues(value), location = location)
        )
    }

    suspend fun clearDataAsync() {
        TCOMetadataManager.clearDataAsync()
    }

    private fun nonNullValues(values: Map<String, Any?>?): Map<String, Any>? =
        values?.let(TCOMetadataManager::nonNullValues)
}
