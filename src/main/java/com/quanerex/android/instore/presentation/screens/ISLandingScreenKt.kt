/*
 * Draws a one-page onboarding screen from a landing state and reports every user event back
 * through a single intent callback. The screen keeps no state of its own, so it redraws only when
 * the caller passes a new state. The top action sends a dismiss intent, each action button sends
 * an action-click intent carrying its action, and links inside the HTML body send a link-click
 * intent. A preview at the end renders it with sample content and a no-op callback.
 */
package com.quanerex.android.instore.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingStyle
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.topactions.AndesTopActions
import com.quanerex.android.andes.components.topactions.TopActionsBehavior
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingAction
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingContent
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingIntent
import com.quanerex.android.instore.presentation.viewmodels.landing.LandingState
import com.quanerex.android.instore.presentation.views.AndesHtmlText
import com.quanerex.android.instore.presentation.views.ISCanvasAssetImage

/**
 * Events are never handled here; the caller's onIntent decides what a dismiss, an action click or
 * a link click does.
 */
@Composable
fun ISLandingScreen(state: LandingState, onIntent: (LandingIntent) -> Unit) {
    // This when is a statement with a single branch, so any state that is not LandingContent draws
    // nothing at all.
    when (state) {
        is LandingContent -> AndesOnBoarding(
            pageCount = 1,
            style = AndesOnBoardingStyle.default(),
            contentType = AndesOnBoardingPageContentType.illustration(),
            topActions = {
                AndesTopActions(
                    behavior = TopActionsBehavior.DISMISS,
                    onAction = { onIntent(LandingIntent.Dismiss) }
                )
            },
            buttons = { _, _ ->
                AndesButtonGroup(
                    modifier = Modifier.padding(AndesTheme.spacing.padding.medium),
                    arrangement = ButtonGroupArrangement.StackedArrangement,
                    content = {
                        state.actions.forEach { action ->
                            // Actions of type "button" are shown as the primary button
                            val hierarchy = if ("button".equals(action.type, ignoreCase = true)) {
                                // The match ignores case, so a type of "Button" or "BUTTON" also
                                // gets the loud style.
                                AndesButtonHierarchy2.loud()
                            } else {
                                // A null type also lands here, because comparing "button" with
                                // null returns false; the preview's "Maybe later" action, whose
                                // type is null, is drawn mute.
                                AndesButtonHierarchy2.mute()
                            }
                            // Buttons follow the order of state.actions, stacked vertically. The
                            // whole action object goes into the intent, so the caller gets every
                            // field of the tapped action, not only its label.
                            AndesButton(onClick = { onIntent(LandingIntent.ActionClick(action)) }, hierarchy = hierarchy) {
                                // The label is the only action field shown on the button itself.
                                AndesText(action.label)
                            }
                        }
                    }
                )
            },
            pages = { _, paddingValue ->
                AndesOnBoardingPage(
                    paddingValues = paddingValue,
                    image = {
                        ISCanvasAssetImage(
                            assetUrl = state.assetUrl,
                            canvasId = state.canvasId,
                            canvasType = state.canvasType,
                            placeholder = "discover",
                            modifier = Modifier.fillMaxWidth()
                        )
                    },
                    title = {
                        state.heading?.let {
                            // When heading is null, the title slot stays empty. A long heading is
                            // cut off after three lines.
                            AndesText(
                                modifier = Modifier.fillMaxWidth(),
                                text = it,
                                style = AndesTextStyle(textAlign = TextAlign.Center),
                                maxLines = 3
                            )
                        }
                    },
                    description = {
                        AndesHtmlText.SetupText(
                            text = state.body,
                            onAction = { onIntent(LandingIntent.LinkClick(it)) }
                        )
                    }
                )
            }
        )
    }
}

/**
 * The sample has one action of type "button" and one with no type, so the preview shows both the
 * loud and the mute button styles.
 */
@Preview(name = "Landing - Content")
@Composable
private fun PreviewISLandingContent() {
    // The no-op callback means taps and link clicks do nothing in the preview.
    ISLandingScreen(
        state = LandingContent(
            "Discover",
            "Boost your sales",
            "Try our new features and improve conversion.",
            "discover",
            null,
            null,
            false,
            listOf(
                LandingAction("Get started", "instore://discover/start", null, "button", false, null),
                LandingAction("Maybe later", "instore://dismiss", null, null, false, null)
            )
        ),
        onIntent = {}
    )
}
