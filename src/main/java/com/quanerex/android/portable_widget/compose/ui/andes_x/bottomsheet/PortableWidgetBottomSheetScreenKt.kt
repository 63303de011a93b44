/*
 * Wires the view model's four flows into the shared BottomSheetScreenState by starting one
 * collector coroutine per flow in the receiver scope, so cancelling that scope stops them all. The
 * separate coroutineScope parameter goes only to ActionCollector, which launches stored actions on
 * it.
 */
package com.quanerex.android.portable_widget.compose.ui.andes_x.bottomsheet

import android.content.Context
import com.quanerex.android.portable_widget.ui_widget_x.PortableWidgetXViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extension function for CoroutineScope to collect flows from viewModel.
 */
internal fun CoroutineScope.collectBottomSheetFlows(
    viewModel: PortableWidgetXViewModel,
    screenState: BottomSheetScreenState,
    context: Context,
    coroutineScope: CoroutineScope,
    actionClose: () -> Unit
) {
    // Each collect suspends for as long as its flow runs, so every flow needs its own launch or
    // the later ones would never start.
    launch {
        viewModel.unlinkSnackBarFlow.collect(
            UnlinkSnackBarCollector(screenState)
        )
    }

    launch {
        viewModel.uiStateFlow.collect(
            StateCollector(screenState)
        )
    }

    launch {
        viewModel.animationDataFlow.collect(
            TransitionNavigationCollector(
                screenState = screenState,
                context = context
            )
        )
    }

    launch {
        viewModel.actionFlow.collect(
            ActionCollector(
                screenState = screenState,
                coroutineScope = coroutineScope,
                actionClose = actionClose
            )
        )
    }
}

/**
 * Marks that a dismiss has been requested.
 */
internal suspend fun markDismissRequested(screenState: BottomSheetScreenState) {
    screenState.dismissRequested.value = true
}
