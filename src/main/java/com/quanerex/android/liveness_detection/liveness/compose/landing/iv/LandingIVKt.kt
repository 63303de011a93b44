/*
 * Draws a full-screen, single-page onboarding layout from a LandingIvData value. The header holds
 * an optional image with back and help buttons, the body holds an optional title, an optional
 * description and an optional audio switch, and a fixed footer holds one primary button.
 * LDLandingIVScreen is the public entry point. It hands the header buttons to
 * LDLandingIVTopActions and the switch row to LDLandingIVAudioToggle, and passes the caller's
 * callbacks straight through. The only state is the switch's checked value, held in a remembered
 * MutableState that is read from data.isAudioEnabled once, on first composition.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.iv

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesButtonType
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooter
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingMode
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageMode
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageType
import com.quanerex.android.andes.components.switch_.AndesSwitch
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.back
import com.quanerex.android.andes.icons.outlined.help
import com.quanerex.android.andes.icons.outlined.soundOn
import com.quanerex.android.everest_canvas.compose.CanvasImage

/**
 * Centres a sound icon, a label and a switch in one row. It keeps no state of its own, so the
 * switch only shows a new position when the caller recomposes it with a new checked value after
 * onCheckedChange fires.
 */
@Composable
private fun LDLandingIVAudioToggle(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has a null content description, so accessibility services announce only the
        // label text for this row.
        AndesIcon(
            vector = AndesIcons.Outlined.soundOn,
            contentDescription = null,
            modifier = Modifier.padding(end = AndesTheme.spacing.item.gap),
            color = AndesTheme.colors.icon.primary
        )

        AndesText(
            text = text,
            style = AndesTheme.typography.body.small.regular,
            color = AndesTheme.colors.text.body
        )

        // This spacer has no width or height of its own; its start padding alone creates the gap
        // between the label and the switch, equal to the item gap token.
        Spacer(modifier = Modifier.padding(start = AndesTheme.spacing.item.gap))

        AndesSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Builds the landing screen from data and routes every user action to a callback. Because
 * audioEnabled is remembered, a later data value with a different isAudioEnabled does not reset
 * the switch while this composable stays in composition.
 */
@Composable
fun LDLandingIVScreen(
    data: LandingIvData,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    onAudioToggle: (Boolean) -> Unit,
    onPrimaryAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Local toggle state, seeded once from the data
    var audioEnabled = remember { mutableStateOf(data.isAudioEnabled) }

    // The screen is wrapped in AndesTheme so that every AndesTheme colour, spacing and typography
    // token read below resolves inside that theme, including the Surface's own colour.
    AndesTheme {
        Surface(
            modifier = modifier.fillMaxSize(),
            color = AndesTheme.colors.background.surface
        ) {
            // The footer lambda ignores both of its parameters. The content lambda ignores its
            // first parameter and forwards the padding values it receives into
            // AndesOnBoardingPage.
            AndesOnBoarding(
                1,
                mode = AndesOnBoardingMode.Default,
                scrollEnabled = false,
                type = AndesOnBoardingPageType.image(),
                footer = { _, _ ->
                    AndesFixedFooter(
                        null,
                        {
                            // The button fills the footer width and takes its label from
                            // data.buttonLabel. A click goes straight to onPrimaryAction, without
                            // reading the audio switch state.
                            AndesButton(
                                onClick = onPrimaryAction,
                                modifier = Modifier.fillMaxWidth(),
                                hierarchy = AndesButtonHierarchy2.loud(),
                                size = AndesButtonSize.large()
                            ) {
                                AndesText(text = data.buttonLabel)
                            }
                        },
                        showDivider = false
                    )
                }
            ) { _, paddingValues ->
                AndesOnBoardingPage(
                    Modifier.fillMaxSize(),
                    AndesOnBoardingPageStyle.default(),
                    AndesOnBoardingPageType.image(),
                    AndesOnBoardingPageMode.Default,
                    paddingValues,
                    header = {
                        if (data.image.isNotBlank()) {
                            // The image is drawn only when data.image is not blank. The top
                            // actions come after it in the same box-scoped header, so they are
                            // drawn on top of the image and aligned to its top centre, below the
                            // status bar.
                            CanvasImage(data.image, Modifier.fillMaxSize(), "")
                        }
                        LDLandingIVTopActions(
                            onBackClick = onBackClick,
                            onHelpClick = onHelpClick,
                            modifier = Modifier
                                .statusBarsPadding()
                                .padding(
                                    top = AndesTheme.spacing.screen.top,
                                    start = AndesTheme.spacing.screen.horizontal,
                                    end = AndesTheme.spacing.screen.horizontal
                                )
                                .align(Alignment.TopCenter)
                        )
                    },
                    title = {
                        if (data.title.isNotBlank()) {
                            // The title is omitted entirely when data.title is blank; no empty
                            // text element is left behind.
                            AndesText(
                                text = data.title,
                                style = AndesTheme.typography.title.large.regular,
                                color = AndesTheme.colors.text.title,
                                textAlign = TextAlign.Center,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AndesTheme.spacing.screen.horizontal)
                            )
                        }
                    }
                ) {
                    // The column paints its own surface background and applies horizontal screen
                    // padding, so the description and the switch row are inset from the screen
                    // edges.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(AndesTheme.colors.background.surface)
                            .padding(horizontal = AndesTheme.spacing.screen.horizontal),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A blank description is skipped, but the section gap that follows is
                        // still drawn.
                        if (data.description.isNotBlank()) {
                            AndesText(
                                text = data.description,
                                style = AndesTheme.typography.body.medium.regular,
                                color = AndesTheme.colors.text.body,
                                textAlign = TextAlign.Center,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }

                        // This gap is always present, even when the description is blank and the
                        // audio toggle is hidden.
                        Spacer(modifier = Modifier.height(AndesTheme.spacing.item.sectionGap))

                        // When showAudioToggle is false, the row is not composed at all, but
                        // audioEnabled keeps its value in case the flag turns true on a later
                        // recomposition.
                        if (data.showAudioToggle) {
                            // The local state is updated before the caller is notified, so the
                            // switch moves even if the caller ignores the change. For example,
                            // with a seed of false, one tap sets audioEnabled.value to true and
                            // then calls onAudioToggle(true).
                            LDLandingIVAudioToggle(
                                text = data.audioLabel,
                                checked = audioEnabled.value,
                                onCheckedChange = { checked ->
                                    audioEnabled.value = checked
                                    onAudioToggle(checked)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out the back and help icon buttons in a full-width row, using SpaceBetween to push back to
 * the start edge and help to the end edge.
 */
@Composable
private fun LDLandingIVTopActions(
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The back button forwards the caller's onBackClick directly as its click handler.
        AndesIconButton(
            onClick = onBackClick,
            contentDescription = "",
            size = AndesIconButtonSize.medium(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            type = AndesButtonType.Default
        ) {
            AndesIcon(AndesIcons.Outlined.back, null)
        }

        // Wrapping onHelpClick in a lambda has the same effect as passing it directly: each tap
        // calls it once.
        AndesIconButton(
            onClick = { onHelpClick() },
            contentDescription = "",
            size = AndesIconButtonSize.medium(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            type = AndesButtonType.Default
        ) {
            AndesIcon(AndesIcons.Outlined.help, null)
        }
    }
}
