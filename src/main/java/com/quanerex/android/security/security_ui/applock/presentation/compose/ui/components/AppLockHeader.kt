/*
 * Draws the app lock screen's top bar as a level-one header that collapses on scroll, with at most
 * one icon action that reports a manual code request to the caller.
 */
package com.quanerex.android.security.security_ui.applock.presentation.compose.ui.components

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.header.HeaderScrollBehavior
import com.quanerex.android.security.security_ui.applock.presentation.state.AppLockUiEvent

/**
 * Holds no state of its own: the caller supplies isEnabled and handles each click through onEvent,
 * so recomposing with a new isEnabled adds or removes the button.
 */
@Composable
fun AppLockHeader(
    isEnabled: Boolean,
    onEvent: (AppLockUiEvent) -> Unit,
) {
    AndesHeader(
        scrollBehavior = HeaderScrollBehavior.collapsedOnScrollBehavior(),
        navigationLevel = HeaderNavigationLevel.LEVEL_1,
        actions = {
            // The action button is only shown while the lock is enabled
            if (isEnabled) {
                // Each tap emits AppLockUiEvent.EnterManualCode and nothing else.
                AndesIconButton(
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    onClick = { onEvent(AppLockUiEvent.EnterManualCode) },
                    contentDescription = "",
                    iconComposable = AppLockHeaderSingletons.iconLambda,
                )
            }
        }
    )
}
