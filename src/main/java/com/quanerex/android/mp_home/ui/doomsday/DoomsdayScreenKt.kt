/*
 * Renders a full-screen, vertically scrollable error page with a logo, a centered illustration, a
 * heading, a description and a row of action buttons. The buttons are built from the ButtonTexts
 * entries before layout. Each one pairs an icon and a localized label with a click handler that
 * calls doomsdayAction with the remembered navigator. All gaps come from FujiTheme spacing tokens,
 * and the whole tree sits inside FujiView.
 */
package com.quanerex.android.mp_home.ui.doomsday

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.mainaction.FujiMainActionProperties
import com.quanerex.android.mp3.components.mainaction.FujiMainActions
import com.quanerex.android.mp3.components.mainaction.FujiMainActionsProperties
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp_home.ui.MpHomeDrawableIds
import com.quanerex.android.mp_home.ui.MpHomeStringIds

@Composable
fun DoomsdayScreen(
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives recomposition instead of resetting to the top.
    val scrollState = rememberScrollState()
    // Obtained once per composition and captured by every button's click lambda, so all actions
    // share the same navigator.
    val navigator = rememberNavigator()

    // values() yields entries in declaration order, so the buttons appear in that order.
    // stringResource is a composable call, but it is allowed here because map is inline and runs
    // inside this composable.
    val buttons = ButtonTexts.values().map {
        FujiMainActionProperties(
            imageSource = FujiImageSource.Local(it.icon),
            label = stringResource(id = it.text),
            onClick = {
                doomsdayAction(
                    navigator = navigator,
                    type = it
                )
            },
        )
    }

    FujiView {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(color = FujiTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.Center,
        ) {
            // verticalScroll comes before the padding modifiers, so the padding belongs to the
            // scrolled content and moves with it rather than staying fixed at the viewport edges.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(horizontal = FujiTheme.spacing.spacing400)
                    .padding(
                        top = FujiTheme.spacing.spacing600,
                        bottom = FujiTheme.spacing.spacing900
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the logo as decorative for accessibility
                // services. Alignment.Start overrides the Column's centered alignment for this
                // child only. The test tag is the drawable id's numeric value as text, so tests
                // can find the logo by that id.
                Image(
                    painter = painterResource(id = MpHomeDrawableIds.mp_home_ui_logo_mercadopago),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .testTag(MpHomeDrawableIds.mp_home_ui_logo_mercadopago.toString())
                )
                Spacer(
                    modifier = Modifier.height(FujiTheme.spacing.spacing1600)
                )
                // The illustration is drawn as a square whose side is the spacing4000 token.
                FujiImage(
                    properties = FujiImageProperties(
                        source = FujiImageSource.Local(
                            resId = MpHomeDrawableIds.mp_home_ui_something_went_wrong
                        )
                    ),
                    modifier = Modifier.size(FujiTheme.spacing.spacing4000)
                )
                Spacer(
                    modifier = Modifier.height(FujiTheme.spacing.spacing900)
                )
                FujiText(
                    properties = FujiTextProperties(
                        stringResource(id = MpHomeStringIds.mp_home_ui_generic_error_title),
                        FujiTypographyToken.HEADING_SMALL,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // This Spacer has no content, so its bottom padding alone gives it a height of
                // spacing200.
                Spacer(
                    modifier = Modifier.padding(bottom = FujiTheme.spacing.spacing200)
                )
                FujiText(
                    properties = FujiTextProperties(
                        stringResource(id = MpHomeStringIds.mp_home_ui_generic_error_description),
                        FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                        textAlign = TextAlign.Center,
                    ),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(
                    modifier = Modifier.height(FujiTheme.spacing.spacing2400)
                )
                // The action row takes the full width and a fixed spacing4000 height, and it shows
                // the buttons list in its original order.
                FujiMainActions(
                    properties = FujiMainActionsProperties(
                        actions = buttons
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(FujiTheme.spacing.spacing4000)
                )
                // Leaves extra space after the actions, so they can scroll clear of the bottom
                // edge when the content is taller than the screen.
                Spacer(
                    modifier = Modifier.height(FujiTheme.spacing.spacing1600)
                )
            }
        }
    }
}

/**
 * Previews the screen with the default modifier on a plain background.
 */
@Preview(showBackground = true)
@Composable
fun DoomsdayScreenPreview() {
    DoomsdayScreen()
}
