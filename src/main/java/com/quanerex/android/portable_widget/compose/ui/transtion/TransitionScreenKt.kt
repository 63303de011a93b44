/*
 * Shows a transition screen by placing TransitionContent inside a FujiView whose state is always
 * Ready with the default initial state. remember keeps that state object across recompositions, so
 * it is created only once.
 */
package com.quanerex.android.portable_widget.compose.ui.transtion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.portable_widget.dtos.TransitionScreen
import com.quanerex.android.portable_widget.ui_v2.state.DefaultFujiState

/**
 * Transition screen.
 * @param transitionScreen the transition screen
 */
@Composable
fun TransitionScreen(
    transitionScreen: TransitionScreen
) {
    val state = remember { FujiViewState.Ready(DefaultFujiState.initialState) }

    FujiView(state) {
        TransitionContent(
            transitionScreen
        )
    }
}
