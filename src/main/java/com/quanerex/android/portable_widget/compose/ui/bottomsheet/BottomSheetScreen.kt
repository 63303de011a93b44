/*
 * Shows a modal bottom sheet of widget sections from BottomSheetFujiViewModel, plus a logout
 * confirmation modal and an error snackbar, all driven by local mutable flags and the view model's
 * state flow. The sheet is composed only after a LaunchedEffect sets isBottomSheetVisible, and a
 * second effect expands it when the sheet state reports an expanded state. A section action
 * collapses the sheet before the action reaches the view model and actionClose runs. The dismiss
 * path hands the visibility and logout holders to LogoutActionFinder, and ModalLogout is drawn
 * only once logoutAction holds Logout data.
 */
package com.quanerex.android.portable_widget.compose.ui.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheet
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetProperties
import com.quanerex.android.mp3.components.bottomsheet.FujiBottomSheetType
import com.quanerex.android.mp3.components.bottomsheet.rememberFujiBottomSheetState
import com.quanerex.android.mp3.components.view.FujiModifyWhenState
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.components.view.FujiViewStateComposableAction
import com.quanerex.android.portable_widget.compose.components.error.ErrorSnackBarDialog
import com.quanerex.android.portable_widget.compose.components.modal.ModalLogout
import com.quanerex.android.portable_widget.dtos.responses.ErrorResponse
import com.quanerex.android.portable_widget.dtos.v2.ActionData
import com.quanerex.android.portable_widget.dtos.v2.actions.Logout
import com.quanerex.android.portable_widget.models.PortableWidgetData
import com.quanerex.android.portable_widget.ui_v2.state.DefaultFujiState
import com.quanerex.android.portable_widget.ui_v3.BottomSheetFujiViewModel
import kotlinx.coroutines.launch

/**
 * actionClose runs after each sheet or modal action is handled, and it is also passed to
 * DismissSheetAction on dismissals, so the host is responsible for removing this screen.
 */
@Composable
fun BottomSheetScreen(
    actionClose: () -> Unit,
    widgetData: PortableWidgetData,
    viewModel: BottomSheetFujiViewModel
) {
    // Collected with the lifecycle, so new sections stop reaching this screen while the lifecycle
    // is below its started state.
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // Remembered so that the outer FujiView receives the same Ready instance on every
    // recomposition.
    val defaultFujiState = remember { FujiViewState.Ready(DefaultFujiState) }
    val sheetState = rememberFujiBottomSheetState()
    val scope = rememberCoroutineScope()
    val isBottomSheetVisible = remember { mutableStateOf(false) }
    val showModal = remember { mutableStateOf(false) }
    // Starts true and is passed to DismissSheetAction; onAction sets it to false before hiding the
    // sheet.
    val shouldCloseBottomSheet = remember { mutableStateOf(true) }
    // LogoutActionFinder receives this holder, and the modal below reads it only while showModal
    // is true.
    val logoutAction = remember { mutableStateOf(ActionData()) }

    if (isBottomSheetVisible.value) {
        FujiView(defaultFujiState) { fujiState ->
            Box(modifier = Modifier.fillMaxSize()) {
                FujiBottomSheet(
                    FujiBottomSheetProperties(
                        type = FujiBottomSheetType.Modal(false, true),
                        state = sheetState,
                        onDismissRequest = {
                            DismissSheetAction(
                                onDismiss = actionClose,
                                presenter = widgetData.presenter,
                                isSheetVisible = shouldCloseBottomSheet
                            )
                        },
                    ),
                    {
                        // Inside the sheet, the error, loading and empty section states all render
                        // as loading; errors are shown separately by the snackbar further down.
                        FujiView(uiState.value.sections) { innerFujiState ->
                            FujiModifyWhenState(
                                onError = FujiViewStateComposableAction.asLoading(),
                                onLoading = FujiViewStateComposableAction.asLoading(),
                                onEmpty = FujiViewStateComposableAction.asLoading()
                            ) {
                                BottomSheetContent(
                                    uiState = innerFujiState.sections,
                                    viewModel = viewModel,
                                    onAction = { action ->
                                        // Collapse the sheet first, then run the action and close.
                                        scope.launch {
                                            sheetState.collapse()
                                        }.invokeOnCompletion {
                                            // invokeOnCompletion fires whether collapse finished
                                            // or was cancelled, and its handler cannot suspend.
                                            // The state changes and the action therefore run in a
                                            // new coroutine on the same scope.
                                            scope.launch {
                                                shouldCloseBottomSheet.value = false
                                                // Clearing this removes the whole sheet branch on
                                                // the next recomposition, while the same coroutine
                                                // goes on to hand the action to the view model and
                                                // close.
                                                isBottomSheetVisible.value = false
                                                action?.let { viewModel.handleAction(it) }
                                                actionClose()
                                            }
                                        }
                                    },
                                    onDismissAction = {
                                        LogoutActionFinder(
                                            data = innerFujiState,
                                            isBottomSheetVisible = isBottomSheetVisible,
                                            logoutAction = logoutAction,
                                            isLogoutModalVisible = showModal
                                        )
                                    },
                                    presenter = widgetData.presenter
                                )
                            }
                        }
                    }
                )
            }

            // The effect is keyed on sheetState, so expand() is not relaunched on every
            // recomposition while hasExpandedState stays true.
            if (sheetState.hasExpandedState) {
                LaunchedEffect(sheetState) { sheetState.expand() }
            }
        }
    }

    FujiView {
        if (showModal.value) {
            val pending = logoutAction.value
            val dto = pending?.actionData as? Logout
            // Both checks must pass, so the modal stays hidden when showModal is true but the held
            // ActionData carries no Logout payload.
            if (pending != null && dto != null) {
                ModalLogout(
                    data = dto,
                    action = pending,
                    onModalAction = { action ->
                        scope.launch {
                            // The modal is hidden before the action goes to the view model and the
                            // host closes, which follows the same order as the sheet's onAction.
                            showModal.value = false
                            action?.let { viewModel.handleAction(it) }
                            actionClose()
                        }
                    },
                    onDismissModal = {
                        DismissSheetAction(
                            onDismiss = actionClose,
                            presenter = widgetData.presenter,
                            isSheetVisible = showModal
                        )
                    },
                    presenter = widgetData.presenter
                )
            }
        }
    }

    // The snackbar is composed alongside the sheet, which shows this same state as loading in the
    // meantime.
    if (uiState.value.sections is FujiViewState.Error) {
        // The throwable from the error's source is converted by ErrorResponse.fromThrowable into
        // the snackbar's payload.
        val error = ((uiState.value.sections as? FujiViewState.Error)?.source as FujiViewState.Error.Source.Error).throwable

        ErrorSnackBarDialog(
            errorResponse = ErrorResponse.fromThrowable(error),
            retry = { viewModel.retry() }
        )
    }

    // Keyed on Unit, so it runs once each time the screen enters composition. The first frame
    // therefore draws no sheet, and the sheet appears on the following recomposition.
    LaunchedEffect(Unit) {
        // Shows the bottom sheet once the screen enters the composition.
        isBottomSheetVisible.value = true
    }
}
