package com.quanerex.android.errorhandler.v2.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.quanerex.android.errorhandler.v2.core.factory.ErrorSnackbarFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Holds the single global snackbar state that a Compose host observes: the props to render, a
 * visibility flag and the show and dismiss callbacks. show runs on the main scope. If a snackbar
 * is already visible, it hides it and waits for its exit animation before publishing the new
 * props. It then hides the snackbar again after the given duration. dismiss hides the snackbar at
 * once and runs its callback after a fixed 300 ms.
 */
internal object ErrorSnackBarManager {

    internal var scope = MainScope()
    internal val propsState: MutableState<ErrorSnackbarFactory.SnackBarProps?> = mutableStateOf(null)

    internal val visibleState: MutableState<Boolean> = mutableStateOf(false)
    internal var dismissJob: Job? = null
    internal var onShow: (() -> Unit)? = null
    internal var onDismiss: (() -> Unit)? = null

    internal fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    fun show(
        exitAnimationMs: Long,
        onShow: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        props: ErrorSnackbarFactory.SnackBarProps,
        duration: Long
    ) {
        scope.launch {
            if (visibleState.value) {
                setVisible(false)
                delay(exitAnimationMs)
            }
            ErrorSnackBarManager.onShow = onShow
            ErrorSnackBarManager.onDismiss = onDismiss
            propsState.value = props
            setVisible(true)
            delay(duration)
            setVisible(false)
        }
    }

    fun dismiss(onAfterExit: (() -> Unit)?) {
        // A cancelled scope cannot start new coroutines, so it is replaced before launching.
        if (!scope.isActive) {
            scope = MainScope()
        }
        // Cancelling the earlier job drops its pending onAfterExit, so after rapid dismisses only
        // the latest callback runs.
        dismissJob?.cancel()
        dismissJob = scope.launch {
            setVisible(false)
            delay(300L)
            onAfterExit?.invoke()
        }
    }
}
