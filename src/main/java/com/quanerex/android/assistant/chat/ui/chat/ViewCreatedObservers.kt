/*
 * Starts concurrent coroutines in the receiver scope that pass view-model states to fragment
 * handlers; all end when that scope is cancelled.
 */
package com.quanerex.android.assistant.chat.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Launch the four observers needed to handle view state.
 */
internal fun CoroutineScope.observeViewCreated(fragment: ChatFragment) {
    // collectLatest cancels an unfinished handler when a newer state arrives.
    launch { fragment.viewModel.historyState.collectLatest { fragment.observeHistoryViewModelState(it) } }
    launch { fragment.viewModel.configurationState.collectLatest { fragment.observeConfigurationState(it) } }
    launch { fragment.viewModel.firstMessageState.collectLatest { fragment.observeFirstMessageViewModelState(it) } }
    launch { fragment.observerCopyEventState() }
}
