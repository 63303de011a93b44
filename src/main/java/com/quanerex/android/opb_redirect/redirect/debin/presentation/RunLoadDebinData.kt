/*
 * Fetches the debin data for the given params from the repository off the main thread and turns
 * the result into UI states. The order is Loading, then DebinUi, DebinRedirect or ErrorState
 * depending on the model type or the failure, and then Finished in both branches.
 */
package com.quanerex.android.opb_redirect.redirect.debin.presentation

import androidx.lifecycle.viewModelScope
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinModel
import com.quanerex.android.opb_redirect.redirect.debin.domain.model.DebinParams
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinRedirect
import com.quanerex.android.opb_redirect.redirect.debin.state.DebinUi
import com.quanerex.android.opb_redirect.redirect.debin.state.ErrorState
import com.quanerex.android.opb_redirect.redirect.debin.state.Finished
import com.quanerex.android.opb_redirect.redirect.debin.state.Loading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun DebinRedirectViewModel.loadDebinData(debinParams: DebinParams) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            runCatching {
                // Loading is emitted inside runCatching, so a failure to post it also ends in
                // ErrorState.
                setUiState(Loading)

                repository.loadDebin(debinParams.bankId, debinParams.from)
            }
        }.onSuccess { debinModel ->
            when (debinModel) {
                is DebinModel.DebinUiModel -> setUiState(DebinUi(debinUiModel = debinModel))
                is DebinModel.DebinRedirectModel -> setUiState(DebinRedirect(debinRedirectModel = debinModel))
            }
            // Finished is sent after the result state on both the success and the failure path.
            setUiState(Finished)
        }.onFailure { throwable ->
            setUiState(ErrorState(throwable = throwable))
            setUiState(Finished)
        }
    }
}
