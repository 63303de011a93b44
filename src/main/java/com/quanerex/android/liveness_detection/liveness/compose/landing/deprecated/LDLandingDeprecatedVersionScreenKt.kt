/*
 * Builds a full-screen, single-page onboarding layout from caller-supplied text and two click
 * callbacks, and holds no state of its own. The lower content area shows a large button that calls
 * onActionClick. The upper content area centres the title and overlays a top row, built by the
 * private helper, whose icon button calls onBackClick. Every colour, spacing and typography value
 * comes from AndesTheme, so the whole tree is nested inside that theme.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.deprecated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonDefaults
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooter
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnboardingDefaults
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.liveness_detection.R

/**
 * Stateless entry point: the caller owns the title and button strings and decides what both
 * callbacks do. The caller's modifier is applied only to the outer Surface, so size or padding
 * passed in affects the whole screen.
 */
@Composable
@Suppress("LongMethod")
fun LDLandingDeprecatedVersionScreen(
    title: String,
    textButton: String,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // AndesTheme wraps everything so that the AndesTheme.colors, spacing and typography reads
    // further down resolve inside this theme.
    AndesTheme {
        Surface(
            modifier = modifier.fillMaxSize(),
            color = AndesTheme.colors.background.surface
        ) {
            // pageCount is 1 and showIndicator is false, so there is no paging and no page
            // indicator. Both content lambdas therefore ignore their two parameters and draw the
            // same content each time.
            AndesOnBoarding(
                pageCount = 1,
                backgroundColor = AndesOnboardingDefaults.BackgroundColor,
                pagerRatio = AndesOnBoardingPageContentType.image(),
                contentVerticalArrangement = Alignment.CenterVertically,
                showIndicator = false,
                primaryContentPage = { _, _ ->
                    AndesFixedFooter(null, action = {
                        AndesButton(
                            text = { AndesText(text = textButton) },
                            onClick = onActionClick,
                            modifier = Modifier.fillMaxWidth(),
                            hierarchy = AndesButtonHierarchy2.loud(),
                            size = AndesButtonSize.large(),
                        )
                    }, showDivider = false)
                },
                secondaryContentPage = { _, _ ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The column fills the width, minus the theme's content padding, and is
                        // centred in the Box. A long title grows from the middle of the area
                        // rather than from the top.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .padding(
                                    horizontal = AndesTheme.spacing.dimens.contentHorizontal,
                                    vertical = AndesTheme.spacing.dimens.contentVertical
                                ),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally) {
                            // TextOverflow.Visible together with softWrap means a long title wraps
                            // onto more lines instead of being cut off or ellipsised.
                            AndesText(
                                text = title,
                                style = AndesTheme.typography.flagged.title.primary,
                                color = AndesTheme.colors.text.state,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Visible,
                                softWrap = true,
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                        // This row is declared after the Column in the same Box, so it is drawn
                        // above the title and pinned to the top edge. statusBarsPadding is applied
                        // before the theme padding, so the theme spacing is measured from below
                        // the status bar.
                        LDDeprecatedTopActions(
                            onBackClick,
                            modifier = Modifier.align(Alignment.TopCenter)
                                .statusBarsPadding()
                                .padding(
                                    start = AndesTheme.spacing.dimens.topActionsHorizontal,
                                    top = AndesTheme.spacing.dimens.topActionsTop,
                                    end = AndesTheme.spacing.dimens.topActionsHorizontal
                                )
                        )
                    }
                },
            )
        }
    }
}

/**
 * Draws the top row with a single quiet icon button that runs the given callback when tapped.
 */
@Composable
private fun LDDeprecatedTopActions(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The row has only one child, so SpaceBetween places it at the start edge. Vertical centring
    // aligns it within the row's height.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The medium, quiet icon button takes its image from a vector drawable in this module's
        // resources. The inner Icon passes a null description, so it adds no description of its
        // own.
        AndesIconButton(
            onClick = onClick,
            contentDescription = "",
            size = AndesIconButtonSize.medium(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            variant = AndesButtonDefaults.Variant,
            icon = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ld_deprecated_icon_ico_help),
                    contentDescription = null
                )
            },
        )
    }
}
