/*
 * Holds the confirm-account screen state as a StateFlow and fills it from a JSON string.
 * decodeData parses on the IO dispatcher, maps the DTO to a ConfirmAccountState and hands it to
 * safeUpdateState, which writes the flow on the Main dispatcher. saveInputTypeMetadata forwards an
 * input type to the metadata provider, also on IO.
 */
package com.quanerex.android.transfers_components.ui.confirmAccount.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transfers_components.metadata.TransferMetadataProvider
import com.quanerex.android.transfers_components.ui.commons.coroutines.CoroutineContract
import com.quanerex.android.transfers_components.ui.commons.coroutines.CoroutineContractImpl
import com.quanerex.android.transfers_components.ui.confirmAccount.data.ConfirmAccountDto
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountMapper
import com.quanerex.android.transfers_components.ui.confirmAccount.domain.ConfirmAccountState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmAccountViewModel(
    private val dispatcher: CoroutineContract = CoroutineContractImpl(),
    private val metadataManager: TransferMetadataProvider = TransferMetadataProvider
) : ViewModel() {

    /**
     * Starts as a default ConfirmAccountState and keeps it until a decode yields a mapped state.
     */
    private val _state = MutableStateFlow(ConfirmAccountState())
    val state: StateFlow<ConfirmAccountState> get() = _state

    private suspend fun safeUpdateState(newState: (ConfirmAccountState) -> ConfirmAccountState) {
        // State writes happen on Main even though decodeData runs on IO, and update applies the
        // function atomically to the current value.
        withContext(Dispatchers.Main) {
            _state.update { currentState ->
                newState(currentState)
            }
        }
    }

    fun decodeData(json: String?) = viewModelScope.launch(Dispatchers.IO) {
        try {
            val dto: ConfirmAccountDto? = json?.let { decoded ->
                try {
                    // With underscore naming, a Kotlin field fooBar is read from the JSON key
                    // foo_bar.
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<ConfirmAccountDto?>(
                            decoded,
                            object : TypeToken<ConfirmAccountDto?>() {}.type
                        )
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON becomes null here instead of reaching the outer catch, so the
                    // current state is kept, as it is for a null json.
                    null
                }
            }

            val newState = dto?.let {
                ConfirmAccountMapper.toConfirmAccountState(it)
            }
            // A null mapping result emits nothing.
            newState?.let { mappedState ->
                safeUpdateState { mappedState }
            }
        } catch (e: Exception) {
            // Decoding or updating failed: fall back to the default state
            safeUpdateState {
                // Only exceptions other than JsonSyntaxException during parsing, mapping or
                // updating reset the state to its default.
                ConfirmAccountState()
            }
        }
    }

    /**
     * Returns the launched Job, and the save runs on IO.
     */
    fun saveInputTypeMetadata(type: String) = viewModelScope.launch(Dispatchers.IO) {
        metadataManager.saveInputType(type)
    }
}
