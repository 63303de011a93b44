/*
 * Drives a clipboard suggestion sheet by keeping its display state in one StateFlow whose
 * callbacks are bound to this view model's private methods. startClipboard stores the flow and
 * journey ids, then execute launches a coroutine on the main dispatcher that reads the clipboard
 * through the injected function, marks the state as fetching and passes the text, the ids and the
 * current response type to the use case. The returned ClipboardState is then folded back into the
 * flow. Only the success result shows the sheet, and only the no-match result also calls the
 * listener.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.transfers_components.clipboard_core.commons.ResponseType
import com.quanerex.android.transfers_components.clipboard_core.domain.states.ClipboardState
import com.quanerex.android.transfers_components.clipboard_core.domain.usecases.clipboard.ManageClipboardUseCase
import com.quanerex.android.transfers_components.clipboard_ui.presentation.listeners.ClipboardListener
import com.quanerex.android.transfers_components.clipboard_ui.presentation.state.ClipboardStates
import com.mercadopago.android.moneyout.features.clipboard.presentation.ContextualModalBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * [ClipboardViewModel] with contains the data to show or handle the clipboard bottom sheet
 * the view model has a listener to notify [ContextualModalBaseFragment] when the clipboard text
 * has no matches
 *
 * @property manageClipboardUseCase useCase to process the clipboard text and map it to a [ClipboardState]
 * @property onRedirectDeeplink Function called with the deeplink when the clipboard redirects
 * @property onClipboardGetText Function to read the text from the clipboard
 * @property noMatchListener Listener to notify [ContextualModalBaseFragment] when the clipboard text has no matches
 */
class ClipboardViewModel(
    private val manageClipboardUseCase: ManageClipboardUseCase,
    private val onRedirectDeeplink: (String) -> Unit,
    private val onClipboardGetText: () -> String?,
) : ViewModel() {

    /**
     * The UI reaches redirectDeeplink, dismissClipboard and setResponseType only through these
     * function references carried in the state object.
     */
    private val _state = MutableStateFlow(
        ClipboardStates(
            onClipboardClickRedirect = ::redirectDeeplink,
            onClipboardDismissRequest = ::dismissClipboard,
            onClipboardSetResponseType = ::setResponseType
        )
    )
    val state = _state.asStateFlow()

    /**
     * Only one fetch is tracked at a time, so launching a new one replaces the reference after
     * cancelling the old one.
     */
    private var fetchJob: Job? = null
    /**
     * Both ids stay empty until startClipboard sets them, and a direct execute call reuses
     * whatever was stored last.
     */
    private var flowId: String = ""
    private var journeyId: String = ""
    /**
     * The use case reads this value when the fetch runs, so a type set afterwards affects only
     * later fetches.
     */
    private var responseType: ResponseType = ResponseType.BOTTOM_SHEET

    private var noMatchListener: ClipboardListener? = null

    fun setNoMatchListener(listener: ClipboardListener?) {
        noMatchListener = listener
    }

    private suspend fun clipboardTextValidation(flowId: String, journeyId: String) {
        // A null clipboard ends the call before any state change, so isFetchingClipboardModel
        // stays false and a later execute can try again.
        val clipboardText: String = onClipboardGetText.invoke() ?: return

        // This flag is set before the use case is called, so execute's guard rejects a second
        // launch while the first is still running.
        _state.update {
            it.copy(
                isFetchingClipboardModel = true
            )
        }

        fetchClipboardData(clipboardText, flowId, journeyId)
    }

    private fun dismissClipboard() {
        _state.update {
            it.copy(
                showClipboard = false
            )
        }
    }

    /**
     * Get the data of the [manageClipboardUseCase] and handle the possible states
     */
    private suspend fun fetchClipboardData(
        clipboardText: String,
        flowId: String,
        journeyId: String
    ) {
        handleClipboardDataResult(
            result = manageClipboardUseCase(
                clipboardText,
                flowId,
                journeyId,
                responseType
            )
        )
    }

    /**
     * Each branch resets isFetchingClipboardModel to false, which reopens execute's guard for the
     * next read.
     */
    private fun handleClipboardDataResult(result: ClipboardState) {
        when (result) {
            is ClipboardState.NoMatchesState -> {
                _state.update {
                    it.copy(
                        isFetchingClipboardModel = false,
                        showClipboard = false
                    )
                }

                // The listener runs after the state update, so the sheet is already marked hidden
                // when it is notified.
                noMatchListener?.onNoMatches()
            }
            is ClipboardState.ErrorState -> {
                // Errors hide the sheet like the no-match case, but they do not notify the
                // listener.
                _state.update {
                    it.copy(
                        isFetchingClipboardModel = false,
                        showClipboard = false
                    )
                }
            }
            is ClipboardState.SuccessState -> {
                _state.update {
                    it.copy(
                        isFetchingClipboardModel = false,
                        showClipboard = true,
                        clipboardModel = result.clipboardModel
                    )
                }
            }
        }
    }

    /**
     * The sheet is hidden before the deeplink is handed on.
     */
    private fun redirectDeeplink(deeplink: String) {
        _state.update {
            it.copy(
                showClipboard = false
            )
        }
        onRedirectDeeplink.invoke(deeplink)
    }

    private fun setResponseType(responseType: ResponseType) {
        this.responseType = responseType
    }

    /**
     * Clearing both flags lets the next execute pass its guard even if the cancelled fetch never
     * finished.
     */
    fun cancelExecute() {
        fetchJob?.cancel()
        fetchJob = null

        _state.update {
            it.copy(
                isFetchingClipboardModel = false,
                showClipboard = false
            )
        }
    }

    // Reads the clipboard unless it is already being fetched or shown
    fun execute() {
        // For example, while a fetch runs or a sheet is showing, this check is false and nothing
        // is launched.
        if (!_state.value.isFetchingClipboardModel && !_state.value.showClipboard) {
            fetchJob?.cancel()
            fetchJob = viewModelScope.launch(Dispatchers.Main) {
                clipboardTextValidation(flowId, journeyId)
            }
        }
    }

    /**
     * The ids are stored first so the coroutine started by execute reads the new values.
     */
    fun startClipboard(flowId: String, journeyId: String) {
        this.flowId = flowId
        this.journeyId = journeyId

        execute()
    }
}
