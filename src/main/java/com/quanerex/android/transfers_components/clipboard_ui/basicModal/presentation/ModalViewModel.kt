package com.quanerex.android.transfers_components.clipboard_ui.basicModal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.data.ModalDto
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.data.ModalDtoMapper
import com.quanerex.android.transfers_components.clipboard_ui.basicModal.domain.ModalState
import com.quanerex.android.transfers_components.commons.coroutines.CoroutineContextProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ModalViewModel(
    private val dispatcher: CoroutineContextProvider
) : ViewModel() {

    /**
     * Starts as an empty ModalState, with every section null, until a decode succeeds.
     */
    private val _state = MutableStateFlow(ModalState())
    val state: StateFlow<ModalState>
        get() = _state

    /**
     * withContext runs the update on the ui dispatcher whatever dispatcher the caller is on.
     */
    internal suspend fun safeUpdateState(newState: (ModalState) -> ModalState) {
        withContext(dispatcher.ui) {
            _state.update(newState)
        }
    }

    fun decodeData(json: String?): Job = viewModelScope.launch(dispatcher.ui) {
        try {
            val modalDto: ModalDto? = if (json != null) {
                try {
                    GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson(json, object : TypeToken<ModalDto>() {}.type)
                } catch (e: JsonSyntaxException) {
                    // Malformed JSON gives a null DTO here instead of reaching the outer catch.
                    null
                }
            } else {
                null
            }
            val modalState = modalDto?.let { ModalDtoMapper.toDomain(it) }
            if (modalState != null) {
                // Replaces the whole state and ignores the previous value.
                safeUpdateState { modalState }
            }
        } catch (e: Exception) {
            // Any failure while decoding leaves the current state unchanged.
        }
    }
}
