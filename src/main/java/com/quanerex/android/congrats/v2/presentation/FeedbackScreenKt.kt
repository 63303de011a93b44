/*
 * Builds a full-screen white feedback view from a FeedbackScreenState. The header, the body rows
 * and an optional auto-return component sit in a scrolling column above a footer that stays
 * outside the scroll. The same animation state goes to every section. The screen state feeds both
 * the footer and a blocking overlay placed over the layout.
 */
package com.quanerex.android.congrats.v2.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.v2.presentation.components.AutoReturnComponent
import com.quanerex.android.congrats.v2.presentation.components.UiBlocked
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenState

@Composable
fun FeedbackScreen(state: FeedbackScreenState) {
    val model = state.feedbackModel
    // Only the first AutoReturnRow is taken, and that row stays in the body list, so
    // FeedbackScreenBody receives it as well.
    val autoReturn = model.body
        ?.filterIsInstance<AutoReturnRow>()
        ?.firstOrNull()
    val body = model.body
        ?.takeIf { it.isNotEmpty() }
    val animationState = state.animationState
    val screenState = state.screenState
    Box(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .background(Color.White)
            .windowInsetsPadding(WindowInsets.statusBars)
            .windowInsetsPadding(WindowInsets.navigationBars),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
            ) {
                FeedbackScreenHeader(model.screenType, model.header, animationState)
                body?.let { FeedbackScreenBody(it, animationState) }
                autoReturn?.let {
                    AutoReturnComponent(
                        autoReturnRow = it,
                        autoReturnState = state.autoReturnAction,
                        animationState = animationState
                    )
                }
            }
            model.footer?.let { FeedbackScreenFooter(it, screenState, animationState) }
        }
        // UiBlocked comes last in the Box, so whatever it draws lies over the whole layout.
        UiBlocked(isBlocked = screenState.isBlocked)
    }
}
