package com.quanerex.android.transfers_components.metadata

import com.quanerex.android.transfers_components.metadata.model.TransferRequestUserInput

/**
 * The transfer metadata that goes with a transfer request: the user's input (flow type, input
 * type, values and location), kept in local storage by [TCOMetadataManager] so that the screen
 * that makes the request can send what an earlier screen chose. Callers reach it under several
 * names for the same operations; each one hands on to the manager. Only one input is stored at a
 * time: saving an input replaces the stored one, adding values merges them into it (nothing is
 * added when no input is stored).
 */
object TransferMetadataProvider {

    /** The single provider, for callers that take it as a dependency. */
    @JvmStatic
    val DEFAULT: TransferMetadataProvider
        get() = this

    /** The single provider (same as [DEFAULT]). */
    @JvmStatic
    val state: TransferMetadataProvider
        get() = this

    /** Input type names as callers give them, to the name each one is stored under. */
    val inputTypes: Map<String, String>
        get() = TCOMetadataManager.keyMap

    /** Same as [inputTypes]. */
    val transferDataMetadata: Map<String, String>
        get() = TCOMetadataManager.keyMap

    /** The flow type of a transfer to a recent contact (the MLM site has its own). */
    val recentKey: String
        get() = TCOMetadataManager.recentKey

    /** The input type names, to be looked up in [inputTypes]. */
    fun loadInputTypes(): Map<String, String> = inputTypes

    // Reading the stored input

    /** The stored input, or null when there is none or the storage can't be read. */
    fun getUserInput(): TransferRequestUserInput? = TCOMetadataManager.getCurrentInput()

    fun getInput(): TransferRequestUserInput? = getUserInput()

    fun loadUserInput(): TransferRequestUserInput? = getUserInput()

    fun userInput(): TransferRequestUserInput? = getUserInput()

    fun getRequestUserInput(): TransferRequestUserInput? = getUserInput()

    fun getTransferRequestUserInput(): TransferRequestUserInput? = getUserInput()

    fun getMetadata(): TransferRequestUserInput? = getUserInput()

    /** Reads the stored input again, right before it goes into a request. */
    fun refresh(): TransferRequestUserInput? = getUserInput()

    // Replacing the stored input

    /** Replaces the stored input with a new one of this flow and input type. */
    fun setMetadata(
        flowType: String,
        inputType: String?,
        data: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) {
        setTransferRequestUserInput(
            TransferRequestUserInput(flowType = flowType, inputType = inputType, value = nonNullValues(data), location = location)
        )
    }

    fun saveInput(flowType: String, inputType: String?, input: Map<String, Any?>?) =
        setMetadata(flowType, inputType, input)

    fun saveUserInput(
        flowType: String,
        inputType: String?,
        data: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) = setMetadata(flowType, inputType, data, location)

    fun saveMetadata(
        flow: String,
        inputType: String?,
        value: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) = setMetadata(flow, inputType, value, location)

    fun sendMetadata(
        flow: String,
        inputType: String?,
        value: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) = setMetadata(flow, inputType, value, location)

    /** Replaces the stored input with a new one of this flow ([howId]) and input type ([eventId]). */
    fun trackEvent(
        howId: String,
        eventId: String?,
        metadata: Map<String, Any?>?,
        location: TransferRequestUserInput.Location? = null
    ) = setMetadata(howId, eventId, metadata, location)

    fun addMetadata(flowType: String, inputType: String?, data: Map<String, Any?>?) =
        setMetadata(flowType, inputType, data)

    /** Replaces the stored input with this one. */
    fun setTransferRequestUserInput(input: TransferRequestUserInput) {
        TCOMetadataManager.saveInput(input)
    }

    // Changing the stored input

    /** Adds the values to the stored input's values (a new value wins); nothing without an input. */
    fun addValues(values: Map<String, Any?>) {
        TCOMetadataManager.addValues(values)
    }

    fun addMetadata(values: Map<String, Any?>) = addValues(values)

    fun updateMetadata(values: Map<String, Any?>) = addValues(values)

    fun addExtraData(values: Map<String, Any?>) = addValues(values)

    fun setExtraData(values: Map<String, Any?>) = addValues(values)

    fun saveFraudModalMetadata(values: Map<String, Any?>) = addValues(values)

    /** Sets the stored input's input type; nothing without an input. */
    fun saveInputType(inputType: String) {
        getUserInput()?.let { setTransferRequestUserInput(it.copy(inputType = inputType)) }
    }

    fun saveMetadata(inputType: String) = saveInputType(inputType)

    /** Sets the stored input's location; nothing without an input. */
    fun setMetadata(location: TransferRequestUserInput.Location) {
        getUserInput()?.let { setTransferRequestUserInput(it.copy(location = location)) }
    }

    // Clearing

    /** Removes the stored input. */
    fun clear() {
        TCOMetadataManager.clearStorage()
    }

    fun reset() = clear()

    fun clearUserInput() = clear()

    fun clearMetadata() = clear()

    fun clearInitialData() = clear()

    // The same operations for coroutines, run on the storage's own dispatcher

    suspend fun getDataAsync(): TransferRequestUserInput? = TCOMetadataManager.getDataAsync()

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

    suspend fun addInputTypeAsync(inputType: String) {
        TCOMetadataManager.addInputTypeAsync(inputType)
    }

    @Suppress("UNCHECKED_CAST")
    private fun nonNullValues(values: Map<String, Any?>?): Map<String, Any>? =
        values?.filterValues { it != null } as Map<String, Any>?
}
