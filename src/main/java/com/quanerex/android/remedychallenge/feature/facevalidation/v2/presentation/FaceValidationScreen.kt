/*
 * Renders the face validation intro screen from a FaceValidationState. While isLoading is true it
 * shows a full-screen circular loader, and otherwise a single-page image onboarding with a header
 * image, a close icon, a title, three checklist instructions and a primary button. The screen
 * keeps no state of its own: all input arrives in the state argument, and every user action leaves
 * through the event dispatcher taken from the composition. Both click handlers are remembered, so
 * they are rebuilt only when their keys change, and InstructionText draws each checklist row.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.v2.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.image.AndesImage
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageType
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularColor
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.close
import com.quanerex.android.andes.icons.outlined.feedbackPositive
import com.quanerex.android.mp3.common.architecture.getLocalEventDispatcher
import com.quanerex.android.personvalidation.liveness.presentation.compose.LivenessComposeEvents
import com.quanerex.android.remedychallenge.R
import com.quanerex.android.remedychallenge.feature.facevalidation.presentation.ViewActionDispatcher
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationEvent
import com.quanerex.android.remedychallenge.feature.facevalidation.v2.viewmodel.FaceValidationState

/**
 * Stateless: it recomposes whenever the caller passes a new state, and it switches its entire
 * content on state.isLoading.
 */
@Composable
fun FaceValidationScreen(
    state: FaceValidationState,
) {
    // The context is read once per composition so the title and instructions can be resolved with
    // getString, while the button label below uses stringResource; both read the same app
    // resources.
    val context = LocalContext.current
    // The dispatcher is typed to FaceValidationEvent, and both click handlers below are built
    // around this function rather than calling it inline, so every user action passes through it.
    val onEvent: (FaceValidationEvent) -> Unit = getLocalEventDispatcher()

    // The theme wraps both branches so that AndesTheme spacing, typography and colors resolve
    // inside either one.
    AndesTheme {
        // When true, only the loader is composed, with no button or close icon, so no click events
        // can be sent until loading ends.
        if (state.isLoading) {
            // Full-screen loader while the state is loading
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.Center,
            ) {
                // The white Box behind this indicator fills the screen and centers it, hiding any
                // content beneath.
                AndesProgressIndicatorCircular(
                    size = AndesProgressIndicatorCircularSize.large(),
                    color = AndesProgressIndicatorCircularColor.accent(),
                )
            }
        } else {
            // pageCount is 1, so the footer and page lambdas ignore their index arguments. The
            // footer handler is remembered with onEvent and state as keys, so a new state yields a
            // new ViewActionDispatcher that carries it, while unchanged keys reuse the same
            // handler across recompositions.
            AndesOnBoarding(
                pageCount = 1,
                modifier = Modifier.fillMaxSize(),
                pageType = AndesOnBoardingPageType.image(),
                footer = { _, _ ->
                    AndesButton(
                        hierarchy = AndesButtonHierarchy2.loud(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AndesTheme.spacing.padding.large),
                        onClick = remember(onEvent, state) { ViewActionDispatcher(onEvent, state, 2) },
                    ) {
                        // The button label comes from stringResource, which recomposes on
                        // configuration changes, unlike the context.getString calls used for the
                        // page text.
                        AndesText(
                            text = stringResource(R.string.remedy_challenge_face_validation_restyled_primary_button)
                        )
                    }
                },
            ) { _, _ ->
                AndesOnBoardingPage(
                    closeButtonContent = {
                        val imageResource =
                            ImageBitmap.imageResource(R.drawable.remedy_challenge_face_validation_onboarding_v3)
                        AndesImage(
                            bitmap = imageResource,
                            contentDescription = "Image",
                            modifier = Modifier.fillMaxSize()
                        )

                        // Close button drawn over the top end corner of the image
                        AndesIconButton(
                            hierarchy = AndesButtonHierarchy2.quiet(),
                            size = AndesIconButtonSize.medium(),
                            type = AndesButtonDefaults.iconButtonType,
                            modifier = Modifier
                                .statusBarsPadding()
                                .padding(
                                    top = AndesTheme.spacing.padding.medium,
                                    end = AndesTheme.spacing.padding.large
                                )
                                .align(Alignment.TopEnd),
                            onClick = remember(onEvent) { LivenessComposeEvents(onEvent, 4) },
                            contentDescription = "Close",
                        ) {
                            // The icon's description is null because the enclosing button already
                            // supplies "Close". The close handler is keyed only on onEvent, so,
                            // unlike the footer button, it is not rebuilt when the state changes.
                            AndesIcon(
                                iconId = AndesIcons.AlternateIconsSet.close,
                                contentDescription = null
                            )
                        }
                    },
                    titleContent = {
                        AndesText(
                            text = context.getString(R.string.remedy_challenge_face_validation_restyled_title),
                            modifier = Modifier.fillMaxWidth(),
                            style = AndesTheme.typography.title.large.regular,
                            color = AndesTheme.colors.text.primary,
                            maxLines = 3
                        )
                    },
                    instructionsContent = {
                        InstructionText(text = context.getString(R.string.remedy_challenge_face_validation_restyled_instruction_one))
                        Spacer(modifier = Modifier.width(AndesTheme.spacing.gap.small))
                        InstructionText(text = context.getString(R.string.remedy_challenge_face_validation_restyled_instruction_two))
                        Spacer(modifier = Modifier.width(AndesTheme.spacing.gap.small))
                        InstructionText(text = context.getString(R.string.remedy_challenge_face_validation_restyled_instruction_three))
                    },
                )
            }
        }
    }
}

/**
 * Draws one checklist row: a positive-feedback icon, a small gap, and then the text filling the
 * remaining width.
 */
@Composable
fun InstructionText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained first and fillMaxWidth plus large horizontal padding are
    // added after it, so every row spans the full width whatever the caller passes.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AndesTheme.spacing.padding.large),
    ) {
        // The icon is square, using the theme's medium icon size for both sides, and is
        // decorative, so it has no content description.
        AndesIcon(
            iconId = AndesIcons.AlternateIconsSet.feedbackPositive,
            contentDescription = null,
            size = DpSize(AndesTheme.sizes.icon.medium, AndesTheme.sizes.icon.medium),
            color = AndesTheme.colors.feedback.positive
        )
        // This gap keeps the text from touching the icon and matches the spacing used between
        // rows.
        Spacer(modifier = Modifier.width(AndesTheme.spacing.gap.small))
        // weight(1f) gives the text all the width left after the icon and spacer, so a long
        // instruction wraps inside the row instead of pushing the icon aside. CenterVertically on
        // the Row then keeps the icon centered against the wrapped lines.
        AndesText(
            text = text,
            style = AndesTheme.typography.body.medium.regular,
            color = AndesTheme.colors.text.primary,
            textAlign = TextAlign.Start,
            modifier = Modifier.weight(1f)
        )
    }
}
