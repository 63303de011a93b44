/*
 * Draws the app lock UI from one AppLockUiState, picking what to show from its screenState and
 * sending every user action back through onEvent. A LaunchedEffect tells the caller the screen is
 * ready once the state leaves INITIAL. Inside the theme, a full-size Box first places an overlay
 * that fades in and out. Over it goes either the main content or the lockout content, as the state
 * selects.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockLockout
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockMain
import com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components.AppLockOverlay
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockScreenState
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiState

@Composable
fun AppLockScreen(
    uiState: AppLockUiState,
    onEvent: (AppLockUiEvent) -> Unit,
    onReady: () -> Unit
) {
    // Keyed on screenState, so the block reruns on every state change. onReady is called each time
    // the new state is not INITIAL, for example again when moving from MAIN_SCREEN to
    // LOCKOUT_SCREEN.
    LaunchedEffect(uiState.screenState) {
        if (uiState.screenState != AppLockScreenState.INITIAL) {
            onReady()
        }
    }
    GlobalTheme {
        Box(modifier = Modifier.fillMaxSize()
        ) {
            // The overlay needs both conditions: the state must be OVERLAY_ENTRY or OVERLAY_EXIT,
            // and overlayUiState.isVisible must be true. Clearing the flag, or leaving both
            // overlay states, makes visible false and plays the 370 ms fade-out. Because the
            // overlay is the Box's first child, content added after it draws on top.
            AnimatedVisibility(
                visible = (uiState.screenState == AppLockScreenState.OVERLAY_ENTRY
                    || uiState.screenState == AppLockScreenState.OVERLAY_EXIT
                        ) && uiState.overlayUiState.isVisible,
                enter = fadeIn(animationSpec = tween(durationMillis = 370)),
                exit = fadeOut(animationSpec = tween(durationMillis = 370))
            ) {
                AppLockOverlay(
                    uiState = uiState.overlayUiState,
                    onEvent = onEvent
                )

            }
            // Only INITIAL, MAIN_SCREEN and LOCKOUT_SCREEN have their own branches. The overlay
            // states fall to else, so during them only the overlay above can appear.
            when (uiState.screenState) {
                AppLockScreenState.INITIAL -> {
                    // Do Nothing
                }

                AppLockScreenState.MAIN_SCREEN -> {
                    AnimatedVisibility(
                        visible = true,
                        enter = slideInVertically(
                            animationSpec = tween(durationMillis = 370),
                            initialOffsetY = { fullHeight -> fullHeight }) + fadeIn(
                            animationSpec = tween(durationMillis = 370)
                        ),
                        exit = slideOutVertically(
                            animationSpec = tween(durationMillis = 370),
                            targetOffsetY = { fullHeight -> fullHeight }) + fadeOut(
                            animationSpec = tween(durationMillis = 370)
                        )
                    ) {
                        // Receives the whole uiState, not a slice, together with the same onEvent
                        // callback the overlay uses.
                        AppLockMain(
                            uiState = uiState,
                            onEvent = onEvent
                        )
                    }
                }

                AppLockScreenState.LOCKOUT_SCREEN -> {
                    AnimatedVisibility(
                        visible = true,
                        enter = fadeIn(animationSpec = tween(durationMillis = 370)),
                        exit = fadeOut(animationSpec = tween(durationMillis = 370))
                    ) {
                        // Like the main screen, the lockout view gets the full uiState and the
                        // shared onEvent.
                        AppLockLockout(
                            uiState = uiState,
                            onEvent = onEvent
                        )
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }
}
