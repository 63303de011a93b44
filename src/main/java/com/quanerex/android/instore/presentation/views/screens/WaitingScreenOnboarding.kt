/*
 * Draws the waiting step of the in-store flow from a WaitingState. A Content state becomes an
 * onboarding layout with one illustrated page, bottom action buttons and a top trailing icon that
 * minimizes. An ErrorState instead hosts a View-based error screen through AndroidView. Every user
 * action leaves through the single onIntent callback as a WaitingScreenEmission, either Minimize
 * or an ActionIntent wrapping the tapped Action. The page and the buttons fade on the same
 * visibility flag, and the page swaps its text for a spinner while loading, announcing the title
 * and subtitle to accessibility services whenever they change.
 */
package com.quanerex.android.instore.presentation.views.screens

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.topactions.AndesTopActions
import com.quanerex.android.instore.dtos.Action
import com.quanerex.android.instore.presentation.viewmodels.waiting.ActionIntent
import com.quanerex.android.instore.presentation.viewmodels.waiting.Content
import com.quanerex.android.instore.presentation.viewmodels.waiting.ErrorState
import com.quanerex.android.instore.presentation.viewmodels.waiting.WaitingScreenEmission
import com.quanerex.android.instore.presentation.viewmodels.waiting.WaitingState
import com.quanerex.android.instore.presentation.views.CanvasAnimationContainer

/**
 * Stateless about the flow itself: it reads everything from the given state and reports taps only
 * through onIntent, so the caller owns all transitions.
 */
@Composable
fun WaitingScreenOnboarding(
    state: WaitingState,
    onIntent: (WaitingScreenEmission) -> Unit
) {
    when (state) {
        is Content -> {
            // The pages lambda ignores its index, so whatever page the layout asks for is drawn
            // from the same Content fields.
            AndesOnBoarding(
                layoutId = 1,
                type = com.quanerex.android.andes.components.onboarding.a.c,
                pageType = com.quanerex.android.andes.components.onboarding.page.b.illustration(),
                styleConfig = com.quanerex.android.andes.components.onboarding.k.default(),
                bottomActions = @Composable { _, padding ->
                    Crossfade(
                        targetState = state.visibility,
                        modifier = Modifier.padding(padding),
                        animationSpec = tween(500),
                        label = "waitingParentFade"
                    ) { targetState ->
                        if (targetState) {
                            // Buttons exist only while visibility is true; when it turns false,
                            // Crossfade fades the current buttons out over 500 ms rather than
                            // removing them at once.
                            ISWaitingScreenButtons(state.primaryButton, state.secondaryButton, onIntent)
                        }
                    }
                },
                pages = @Composable { index, padding ->
                    Crossfade(
                        targetState = state.visibility,
                        animationSpec = tween(500),
                        label = "waitingParentFade"
                    ) { targetState ->
                        if (targetState) {
                            // Loading replaces the whole page, including the body that makes the
                            // accessibility announcement, so nothing is announced until loading
                            // ends.
                            if (state.showLoading) {
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    AndesProgressIndicatorCircular(
                                        circularContentType = com.quanerex.android.andes.components.progressIndicator.circular.b.c,
                                        circularSize = com.quanerex.android.andes.components.progressIndicator.circular.c.large(),
                                        circularColor = com.quanerex.android.andes.components.progressIndicator.circular.a.accent()
                                    )
                                }
                            } else {
                                // The heading semantics covers the whole page, so screen readers
                                // treat the page as a heading.
                                AndesOnBoardingPage(
                                    modifier = Modifier.semantics(properties = {
                                        this.heading()
                                    }),
                                    styleConfig = com.quanerex.android.andes.components.onboarding.page.e.c,
                                    padding = padding,
                                    illustration = {
                                        CanvasAnimationContainer(
                                            drawable = state.image,
                                            animationCode = state.animation
                                        )
                                    },
                                    title = {
                                        AndesText(
                                            text = state.title ?: "",
                                            textAlign = TextAlign.Center,
                                            maxLines = 3
                                        )
                                    },
                                    body = {
                                        val subtitle = state.subtitle ?: ""
                                        val view = LocalView.current

                                        // Title and subtitle are read out together once they change
                                        val text = buildString {
                                            // Title and subtitle are joined with one space; title
                                            // "A" and subtitle "B" give "A B", while an empty
                                            // title with subtitle "B" gives " B", with the leading
                                            // space kept.
                                            if (!state.title.isNullOrEmpty()) {
                                                append(state.title)
                                            }
                                            if (!state.subtitle.isNullOrEmpty()) {
                                                append(" ")
                                                append(state.subtitle)
                                            }
                                        }

                                        LaunchedEffect(text) {
                                            // The effect is keyed on the joined text, so it
                                            // restarts and announces again only when that text
                                            // differs; recompositions with the same title and
                                            // subtitle stay silent, and empty text is never
                                            // announced.
                                            if (text.isNotEmpty()) {
                                                view.announceForAccessibility(text)
                                            }
                                        }

                                        AndesText(
                                            text = subtitle,
                                            textAlign = TextAlign.Center,
                                            modifier = Modifier.fillMaxWidth(),
                                            maxLines = 3
                                        )
                                    }
                                )
                            }
                        }
                    }
                },
                topActions = {
                    AndesTopActions(
                        trailingIcon = {
                            AndesIconButton(
                                icon = { },
                                onClick = { onIntent(WaitingScreenEmission.Minimize) },
                                contentDescription = ""
                            )
                        },
                        behavior = com.quanerex.android.andes.components.topactions.i.d
                    )
                }
            )
        }
        is ErrorState -> {
            // The factory runs only when the view is first created and no update block is given,
            // so the error view keeps the state and callback it was built with.
            AndroidView(
                modifier = Modifier.fillMaxSize(),
                factory = { context ->
                    ISErrorScreen(context, state, onIntent)
                }
            )
        }
    }
}

@Composable
private fun ISWaitingScreenButtons(
    primaryButton: Action?,
    secondaryButton: Action?,
    onIntent: (WaitingScreenEmission) -> Unit
) {

    // Returning early avoids drawing an empty button group when neither action is present.
    if (primaryButton == null && secondaryButton == null) return

    AndesButtonGroup(
        size = com.quanerex.android.andes.components.buttongroup.d.large(),
        arrangement = com.quanerex.android.andes.components.buttongroup.c.a
    ) {
        // The primary action always gets the loud hierarchy and the secondary the quiet one; a
        // missing action is simply skipped by WaitingButton, so a single button may stand alone in
        // the group.
        val hierarchy = com.quanerex.android.andes.components.button.b.loud()
        WaitingButton(primaryButton, hierarchy, onIntent)
        WaitingButton(secondaryButton, com.quanerex.android.andes.components.button.b.quiet(), onIntent)
    }
}

@Suppress("MagicNumber")
@Composable
private fun WaitingButton(
    action: Action?,
    hierarchy: com.quanerex.android.andes.components.button.b,
    onIntent: (WaitingScreenEmission) -> Unit
) {
    // A null action draws nothing. The click wraps this same action in ActionIntent, so the
    // receiver can tell which button was tapped by the Action it gets back.
    action?.let {
        AndesButton(
            onClick = { onIntent(ActionIntent(action)) },
            hierarchy = hierarchy,
        ) {
            // The label fills the button width and is centered, so long labels wrap inside the
            // button.
            AndesText(
                text = it.label,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Suppress("MagicNumber")
@Preview(showBackground = true)
@Composable
private fun WaitingScreenOnboardingLoadingPreview() {
    // With showLoading set the page shows the spinner instead of the title and subtitle, and with
    // both actions null the button group returns early, so only the spinner and top action appear.
    WaitingScreenOnboarding(
        Content(
            image = "https://cdn.example/images/android-hdpi.png",
            animation = null,
            title = "Avisale al vendedor de la estación que querés pagar con la app de Billetera Ejemplo",
            subtitle = "Luego podrás elegir el medio de pago que prefieras.",
            showLoading = true,
            visibility = true,
            primaryButton = null,
            secondaryButton = null
        ),
        { /* no-op */ }
    )
}

@Suppress("MagicNumber")
@Preview(showBackground = true)
@Composable
private fun WaitingScreenOnboardingPreview() {
    // The same Action is passed as both primary and secondary, so this preview shows two buttons
    // with one label, loud above quiet, to check both hierarchies together.
    val primaryButton = Action.Builder().withLabel("Ya le avisé").build()
    WaitingScreenOnboarding(
        Content(
            image = "https://cdn.example/images/android-hdpi.png",
            animation = null,
            title = "Avisale al vendedor de la estación que querés pagar con la app de Billetera Ejemplo",
            subtitle = "Luego podrás elegir el medio de pago que prefieras.",
            visibility = true,
            primaryButton = primaryButton,
            secondaryButton = primaryButton
        ),
        { /* no-op */ }
    )
}
