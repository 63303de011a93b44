/*
 * Renders one onboarding step of the person-validation flow from a PVCameraResponse.Model, or a
 * loading indicator while isLoading is true. The content has two stacked parts: a header area with
 * an optional background image, a gradient scrim and the header controls, and below it a
 * scrollable column with the optional title, message and bureau card followed by the action
 * buttons. Every user action is forwarded unchanged to the caller's lambdas, so the screen holds
 * no state of its own beyond the scroll position. A preview builds a fully populated model so that
 * every optional part is drawn.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVCameraResponse
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingBottomButtonsSection
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingBureauMessageCard
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingHeader
import com.quanerex.android.personvalidation.onboarding.presentation.compose.components.PVOnboardingLoadingIndicator
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVBackButtonModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVBureauMessage
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVFaqButtonModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVOnboardingStepViewModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPermissionModal
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVPrimaryActionModel
import com.quanerex.android.personvalidation.shared.network.infrastructure.domain.PVSecondaryActionModel
import com.quanerex.android.personvalidation.shared.presentation.compose.components.KeepScreenOn

/**
 * Stateless screen whose output depends only on its arguments: isLoading takes precedence over the
 * model, and content appears only when model.onboardingStepView is non-null. innerPadding is
 * applied to the header and the loading indicator but not to the background image.
 */
@Composable
fun PVOnboardingScreen(
    model: PVCameraResponse.Model?,
    isLoading: Boolean,
    onPrimaryButtonClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onBackPressed: () -> Unit,
    onFaqClicked: () -> Unit,
    innerPadding: PaddingValues
) {
    // The loader's tag is kept in a value, while the other test tags are written inline at their
    // use sites.
    val loaderTag = "onboarding_loading_indicator"
    // The scrim fades from this semi-transparent black at the top edge to fully transparent over
    // gradientHeight, which keeps the header controls readable over a bright image.
    val scrimStartColor = Color(0xB8000000)
    val scrimEndColor = Color.Transparent
    val gradientHeight = 160.dp
    // Only the bottom corners of the header area are rounded
    val boxShape: Shape = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp,
        bottomEnd = 26.dp,
        bottomStart = 26.dp
    )
    // Composed before the loading branch is chosen, so it is part of the composition in both the
    // loading and the content state.
    KeepScreenOn()
    Box(modifier = Modifier.fillMaxSize()) {
        // While loading, the indicator is the only child and the model is not read, even if it
        // already holds a step.
        if (isLoading) {
            PVOnboardingLoadingIndicator(
                modifier = Modifier.testTag(loaderTag),
                innerPadding = innerPadding
            )
        } else {
            // If the model or its onboardingStepView is null and nothing is loading, the outer Box
            // stays empty and the screen is blank.
            model?.onboardingStepView?.let { onboardingStepView ->
                Column(
                    modifier = Modifier.fillMaxSize().testTag("main_content_column"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Clipping to boxShape rounds the bottom of the image and scrim together, and
                    // the header area grows to the image's height.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(boxShape)
                    ) {
                        // With no image URL, neither the image nor the scrim is drawn, so the
                        // header area shrinks to the height of the header controls alone.
                        onboardingStepView.raiseTheBarImageUrl?.let { imageUrl ->
                            CanvasImage(
                                url = imageUrl,
                                modifier = Modifier.fillMaxWidth().testTag("background_image"),
                                contentDescription = "Background image",
                                contentScale = ContentScale.Fit
                            )

                            // Dark-to-transparent scrim over the top of the background image
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(gradientHeight)
                                    .align(Alignment.TopCenter)
                                    .background(
                                        brush = Brush.verticalGradient(
                                            colors = listOf(scrimStartColor, scrimEndColor)
                                        )
                                    )
                                    .testTag("scrim_gradient")
                            )
                        }

                        // zIndex(1f) draws the header above the image and scrim, which are drawn
                        // earlier at the default z-index. Padding with innerPadding here, and not
                        // on the image, lets the image extend under the system bar area while the
                        // controls stay clear of it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                                .zIndex(1f)
                                .padding(innerPadding)
                                .testTag("onboarding_box_header")
                        ) {
                            // The progress indicator is always requested on this screen.
                            PVOnboardingHeader(
                                model = onboardingStepView,
                                onBackPressed = onBackPressed,
                                onFaqClicked = onFaqClicked,
                                showProgressIndicator = true
                            )
                        }
                    }

                    // Only this lower column scrolls. The header area above stays fixed while the
                    // text and buttons scroll beneath it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .testTag("content_column"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Gap between the rounded header area and the first text.
                        Spacer(modifier = Modifier.height(AndesTheme.spacing.stack.large))
                        // Both the title and its trailing spacer are skipped when the title is
                        // null, so a missing title leaves no extra gap above the message.
                        onboardingStepView.title?.let { title ->
                            AndesText(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AndesTheme.spacing.inset.medium)
                                    .testTag("onboarding_title"),
                                style = AndesTheme.typography.title.large.regular
                            )
                            // Belongs to the title block, so it separates the title from the
                            // message only when a title exists.
                            Spacer(modifier = Modifier.height(AndesTheme.spacing.stack.small))
                        }
                        onboardingStepView.message?.let { message ->
                            AndesText(
                                text = message,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AndesTheme.spacing.inset.medium)
                                    .testTag("onboarding_message"),
                                style = AndesTheme.typography.body.medium.regular
                            )
                        }
                        Spacer(modifier = Modifier.weight(1f))
                        // The bureau card is optional. It takes a larger start inset than the text
                        // and a small bottom gap before the buttons.
                        onboardingStepView.bureauMessage?.let { message ->
                            PVOnboardingBureauMessageCard(
                                message = message,
                                modifier = Modifier
                                    .padding(
                                        start = AndesTheme.spacing.inset.large,
                                        bottom = AndesTheme.spacing.inset.small
                                    )
                                    .testTag("onboarding_bureau_card")
                            )
                        }

                        // Unlike the text blocks, the buttons section is drawn whenever a step
                        // exists. The step's actions are passed through as they are, and the two
                        // click callbacks come straight from the screen's parameters.
                        PVOnboardingBottomButtonsSection(
                            primaryAction = onboardingStepView.primaryAction,
                            secondaryAction = onboardingStepView.secondaryAction,
                            onPrimaryButtonClicked = onPrimaryButtonClicked,
                            onSecondaryButtonClicked = onSecondaryButtonClicked,
                            modifier = Modifier
                                .padding(horizontal = AndesTheme.spacing.inset.medium)
                                .testTag("onboarding_bottom_buttons_section")
                        )

                        // Keeps the buttons a large inset above the bottom of the scrolled
                        // content.
                        Spacer(modifier = Modifier.height(AndesTheme.spacing.inset.large))
                    }
                }
            }
        }
    }
}

/**
 * Sets isLoading to false and fills every optional field of the step, so the preview shows the
 * image, scrim, title, message, bureau card and both buttons together.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PVOnboardingScreenPreview() {
    val mockPrimaryAction = PVPrimaryActionModel(
        title = "Escanear"
    )

    val mockSecondaryAction = PVSecondaryActionModel(
        title = "Tengo la nueva cédula"
    )

    // Built with default arguments, so no button fields are customised in the preview.
    val mockBackButton = PVBackButtonModel()
    val mockFaqButton = PVFaqButtonModel(
        helpUrl = "https://help.example"
    )

    val mockBureauMessage = PVBureauMessage(
        text = "Compararemos datos con el Registro Nacional de las Personas.",
        iconUrl = "https://example.com/bureau-icon.png"
    )

    val mockOnboardingStep = PVOnboardingStepViewModel(
        title = "Escaneá tu DNI",
        message = "Apoyá tu documento en una superficie plana y bien iluminada.",
        backButton = mockBackButton,
        faqButton = mockFaqButton,
        primaryAction = mockPrimaryAction,
        secondaryAction = mockSecondaryAction,
        bureauMessage = mockBureauMessage,
        raiseTheBarImageUrl = "https://example.com/background.jpg"
    )

    // The screen reads only onboardingStepView from the model, so the default PVPermissionModal
    // here is only there to build the model.
    val mockModel = PVCameraResponse.Model(
        permissionModal = PVPermissionModal(),
        onboardingStepView = mockOnboardingStep
    )

    // An empty PaddingValues places the header at the very top edge, with no system bar inset
    // applied.
    PVOnboardingScreen(
        model = mockModel,
        isLoading = false,
        onPrimaryButtonClicked = {},
        onSecondaryButtonClicked = {},
        onBackPressed = {},
        onFaqClicked = {},
        innerPadding = PaddingValues()
    )
}
