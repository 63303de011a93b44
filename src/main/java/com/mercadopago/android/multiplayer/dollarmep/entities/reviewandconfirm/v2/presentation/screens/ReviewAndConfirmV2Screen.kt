/*
 * Builds a review-and-confirm screen whose bottom button shows an animated progress bar, with a
 * header and content taken from the checkout response. Progress lives in local state and is driven
 * by a LaunchedEffect keyed on isActive and isFinished, so any change to either key cancels the
 * running animation and starts it again. While active it creeps from 0.3 toward 0.9; once finished
 * it fills quickly to 1 and then calls onAnimationComplete. A preview renders the screen with
 * provider states and no-op callbacks.
 */
package com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.HeaderSection
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.composables.ReviewAndConfirmContent
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmCallbacks
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.model.ReviewAndConfirmUiState
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.presentation.preview.ReviewAndConfirmPreviewProvider
import kotlinx.coroutines.delay

/**
 * Runs the screen once per state from ReviewAndConfirmPreviewProvider, inside GlobalTheme so the
 * Andes theme tokens resolve.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReviewAndConfirmV2Screen(
    @PreviewParameter(ReviewAndConfirmPreviewProvider::class) uiState: ReviewAndConfirmUiState
) {
    GlobalTheme {
        ReviewAndConfirmV2Screen(
            uiState = uiState,
            callbacks = ReviewAndConfirmCallbacks(
                onBackClick = {},
                onTransferClick = {},
                onAnimationComplete = {}
            )
        )
    }
}

/**
 * Review and Confirm screen.
 * Coordinates the top bar, main content, and the bottom continuation button.
 * Manages the button progress state internally.
 */
@Composable
fun ReviewAndConfirmV2Screen(
    uiState: ReviewAndConfirmUiState,
    callbacks: ReviewAndConfirmCallbacks
) {
    // Manage progress state internally
    var progress by remember {
        // The remember has no key, so a new uiState never resets this value; only the effect below
        // changes it, and it replaces this initial value when it first runs.
        mutableStateOf(uiState.initialProgress())
    }

    LaunchedEffect(uiState.isActive(), uiState.isFinished()) {
        // An inactive state clears the bar, and zero progress also removes the loading text below.
        if (!uiState.isActive()) {
            progress = 0f
            return@LaunchedEffect
        }

        // Start progress from 0.3 when processing begins
        progress = 0.3f

        // Progress was just set to 0.3, so only the isFinished check decides whether the slow
        // phase runs.
        if (progress < BUTTON_LOADING_CAP && !uiState.isFinished()) {
            while (true) {
                delay(150)
                // At 0.03 every 150 ms, going from 0.3 to 0.9 takes about 20 steps, roughly 3
                // seconds.
                progress += 0.03f
                if (progress > BUTTON_LOADING_CAP) {
                    // Clamps float overshoot, for example 0.8999 + 0.03, back to the cap.
                    progress = 0.9f
                }

                if (progress >= BUTTON_LOADING_CAP || uiState.isFinished()) {
                    break
                }
            }
        }

        if (uiState.isFinished()) {
            // At 0.08 every 15 ms, going from 0.3 takes 9 steps and reaches about 1.02, which is
            // then clamped to 1.
            while (progress < BUTTON_LOADING_COMPLETE) {
                delay(15)
                progress += 0.08f
            }

            progress = BUTTON_LOADING_COMPLETE
            // Called only when this run of the effect gets here; a key change that cancels the
            // effect first skips it.
            callbacks.onAnimationComplete.invoke()
        }
    }

    // Scaffold padding is passed to the content so it does not sit under the header or the button.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = AndesTheme.colors.state.flagged,
        topBar = {
            HeaderSection(
                title = uiState.checkout.response?.screen?.title,
                contentDescription = uiState.checkout.response?.backButton?.accessibilityText,
                onClick = callbacks.onBackClick
            )
        },
        bottomBar = {
            AndesButton(
                onClick = callbacks.onTransferClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 40.dp),
                progress = progress,
                text = {
                    AndesText(
                        text = uiState.checkout.response?.continueButton?.defaultText ?: "",
                        style = AndesTheme.typography.styles.body.regular
                    )
                },
                // Zero progress shows no progress content, only the default text.
                progressContent = if (progress == 0f) null else {
                    {
                        // Shown as progress content whenever progress is above zero, falling back
                        // to an empty string.
                        AndesText(
                            text = uiState.checkout.response?.continueButton?.defaultTextLoading ?: "",
                            style = AndesTheme.typography.styles.body.regular
                        )
                    }
                }
            )
        },
        content = { paddingValues ->
            ReviewAndConfirmContent(
                response = uiState.checkout.response,
                modifier = Modifier.padding(paddingValues)
            )
        }
    )
}

/**
 * Progress limits of the continue button.
 */
private const val BUTTON_LOADING_CAP = 0.9f
/**
 * The creep phase stops at 0.9, and only the finished state drives the bar on to 1.
 */
private const val BUTTON_LOADING_COMPLETE = 1f
