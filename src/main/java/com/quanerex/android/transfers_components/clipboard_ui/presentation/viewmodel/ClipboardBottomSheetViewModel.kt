/*
 * Drives a clipboard bottom sheet. execute reads the clipboard text, sets the loading flag and
 * passes the text with the flow and journey ids to the use case. A Success result sets isDone and
 * stores its url as the deeplink, while Failure or Cancelled return the sheet to idle. All state
 * sits in one MutableStateFlow that is exposed read-only. The state carries redirect and dismiss
 * callbacks, and both clear isDone. resetState cancels any running fetch and clears both flags so
 * that execute can run again.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.clipboard_core.domain.states.Cancelled
import com.quanerex.android.transfers_components.clipboard_core.domain.states.Failure
import com.quanerex.android.transfers_components.clipboard_core.domain.states.Success
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.bottom_sheet.ManageBottomSheetUseCase
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardBottomSheetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ClipboardBottomSheetViewModel(
    private val manageBottomSheetUseCase: ManageBottomSheetUseCase,
    private val onRedirectDeeplink: (String) -> Unit,
    private val onClipboardGetText: () -> String?
) : ViewModel() {

    /**
     * The state holds references to this view model's private functions, so the UI calls redirect
     * and dismiss through the state.
     */
    private val mutableState = MutableStateFlow(
        ClipboardBottomSheetState(
            onRedirectDeeplink = ::redirectDeeplink,
            onDismiss = ::dismissBottomSheet
        )
    )

    /**
     * Kept so that resetState and a later execute can cancel a fetch that is still running.
     */
    private var executeJob: Job? = null
    val state = mutableState.asStateFlow()

    fun resetState() {
        executeJob?.cancel()
        executeJob = null
        mutableState.update { viewModelState ->
            viewModelState.copy(isLoading = false, isDone = false)
        }
    }

    fun execute(flowId: String, journeyId: String) {
        // isLoading is only set once the launched coroutine runs on Main, so a call that arrives
        // before then still passes this check and cancels the earlier job.
        if (!state.value.isLoading && !state.value.isDone) {
            executeJob?.cancel()
            executeJob = viewModelScope.launch(Dispatchers.Main) {
                // Nothing to fetch when the clipboard holds no text
                val clipboardText = onClipboardGetText() ?: return@launch
                mutableState.update { viewModelState ->
                    viewModelState.copy(isLoading = true)
                }
                fetchClipboardData(clipboardText, flowId, journeyId)
            }
        }
    }

    /**
     * Clears isDone before handing the link out, so the sheet stops showing as done and execute is
     * accepted again.
     */
    private fun redirectDeeplink(deeplink: String) {
        mutableState.update { viewModelState ->
            viewModelState.copy(isDone = false)
        }
        onRedirectDeeplink(deeplink)
    }

    private fun dismissBottomSheet() {
        mutableState.update { viewModelState ->
            viewModelState.copy(isDone = false)
        }
    }

    private suspend fun fetchClipboardData(
        clipboardText: String, flowId: String, journeyId: String
    ) {
        // Only Success sets isDone and replaces the deeplink; the other results leave the earlier
        // deeplink in place.
        when (val result =
            manageBottomSheetUseCase(
                clipboardContent = clipboardText, flowId = flowId, journeyId = journeyId
            )) {
            is Failure,
            is Cancelled -> mutableState.update { viewModelState ->
                    viewModelState.copy(isLoading = false, isDone = false)
                }
            is Success -> mutableState.update { viewModelState ->
                    viewModelState.copy(
                        isLoading = false, isDone = true, deeplink = result.url
                    )
                }
        }
    }
}
