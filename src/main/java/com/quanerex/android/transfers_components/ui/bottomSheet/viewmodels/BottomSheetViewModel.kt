/*
 * Reads a bottom sheet model from the JSON in an intent's "model" query parameter and publishes
 * the outcome through a state flow. decodeData does the parsing on the injected io dispatcher,
 * then switches to the main dispatcher to write either Data or Error into the shared state.
 * Callers observe state for the result rather than the returned Job.
 */
package com.quanerex.android.transfers_components.ui.bottomSheet.viewmodels

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetModel
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetState
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.DataState
import com.quanerex.android.transfers_components.ui.commons.coroutines.CoroutineContract
import com.quanerex.android.transfers_components.ui.commons.coroutines.CoroutineContractImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomSheetViewModel(
    private val dispatcher: CoroutineContract = CoroutineContractImpl(),
) : ViewModel() {
    /**
     * Only safeUpdateState writes this flow, and it does so on the main dispatcher; state exposes
     * it typed as a read-only StateFlow.
     */
    private val _state: MutableStateFlow<BottomSheetState> =
        MutableStateFlow(BottomSheetState())
    val state: StateFlow<BottomSheetState> get() = _state

    /**
     * Returns null only when the intent has no data URI or no model parameter; a parameter that is
     * malformed JSON, or that parses to null, throws RuntimeException instead.
     */
    private fun getConfigFromQuery(intent: Intent): BottomSheetModel? =
        intent.data?.getQueryParameter("model")?.let { config ->
            try {
                // The naming policy maps snake_case JSON keys to camelCase properties, for example
                // first_name to firstName.
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson<BottomSheetModel?>(
                        config,
                        object : TypeToken<BottomSheetModel>() {}.type,
                    )
            } catch (_: JsonSyntaxException) {
                null
            } ?: throw RuntimeException()
        }

    private fun getConfigurationFromIntent(intent: Intent?): BottomSheetModel? =
        intent?.let { getConfigFromQuery(it) }

    /**
     * update applies the transform to the current value atomically.
     */
    private suspend fun safeUpdateState(newState: (BottomSheetState) -> BottomSheetState) {
        withContext(Dispatchers.Main) {
            _state.update(newState)
        }
    }

    /**
     * A missing intent, a missing parameter and bad JSON all end in DataState.Error, so the UI
     * cannot tell them apart.
     */
    fun decodeData(intent: Intent?): Job =
        viewModelScope.launch(context = dispatcher.io) {
            try {
                val configurationModel = getConfigurationFromIntent(intent)
                if (configurationModel != null) {
                    safeUpdateState { it.copy(dataState = DataState.Data(configurationModel)) }
                } else {
                    safeUpdateState { it.copy(dataState = DataState.Error) }
                }
            } catch (_: Exception) {
                // This catches the RuntimeException raised for unparseable JSON, along with
                // anything else thrown while the intent is read.
                safeUpdateState { it.copy(dataState = DataState.Error) }
            }
        }
}
