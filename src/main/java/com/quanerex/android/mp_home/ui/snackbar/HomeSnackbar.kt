/*
 * Wraps screen content in a full-size box with a bottom-centred snackbar host fed by one
 * remembered SnackbarHostState. Error messages show whenever they change, then call onDismiss. The
 * plain message shows only when the Fuji state is Ready. A third effect removes the skeleton once
 * its shared flag is set and the state is Ready.
 */
package com.quanerex.android.mp_home.ui.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp.toolkit.compose.SkeletonVisibility
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState

@Composable
@Preview(showBackground = true)
private fun ErrorSnackbarPreview() {
    FujiView { }
}

@Composable
fun HomeSnackbar(
    onDismiss: () -> Unit,
    message: String?,
    errorMessage: String?,
    snackBarPaddingValues: PaddingValues,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shared by all three effects and the host below.
    val state = remember { SnackbarHostState() }
    val fujiState = FujiViewState.get()

    // Keyed on errorMessage: a new value restarts the effect and cancels any pending show, while
    // null does nothing.
    LaunchedEffect(errorMessage) {
        errorMessage?.let {
            SkeletonVisibility.isSkeletonVisible.value = true
            state.showSnackbar(
                message = it,
                duration = SnackbarDuration.Short
            )
            // Reached only after showSnackbar returns on dismissal or timeout; if the effect is
            // cancelled first, onDismiss is not called.
            onDismiss.invoke()
        }
    }

    // Keyed only on fujiState and compared to the Ready class literal, so a message that changes
    // while the state stays Ready is not shown again.
    LaunchedEffect(fujiState) {
        when (fujiState) {
            FujiViewState.Ready::class -> {
                message?.let {
                    SkeletonVisibility.isSkeletonVisible.value = true
                    state.showSnackbar(
                        message = it,
                        duration = SnackbarDuration.Short
                    )
                }
            }
            else -> {
                // no op
            }
        }
    }

    LaunchedEffect(SkeletonVisibility.isSkeletonVisible.value, fujiState) {
        if (SkeletonVisibility.isSkeletonVisible.value && fujiState == FujiViewState.Ready::class) {
            SkeletonVisibility.removeSkeleton()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        content()

        SnackbarHost(
            hostState = state,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(snackBarPaddingValues),
            snackbar = { data -> Snackbar(data) }
        )
    }

}
