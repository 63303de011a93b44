/*
 * Draws a one-page onboarding screen for a QR error, taking its title, description, illustration
 * color and up to two stacked buttons from a QrErrorScreenData. QrErrorContent builds the page
 * style and the footer, and hands the illustration to QrIconWithBadge, which picks its color from
 * screenData.action. Button clicks go straight to the caller's lambdas, and no state is kept here.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooter
import com.quanerex.android.andes.components.onboarding.AndesOnBoarding
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingPage
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageContentType
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.security_two_fa.totpinapp.R
import com.quanerex.android.security_two_fa.totpinapp.qrerrorcompose.domain.model.QrErrorScreenData

/**
 * Stateless entry point: every visible element comes from screenData. A null title or description
 * leaves that slot empty rather than showing a placeholder.
 */
@Composable
internal fun QrErrorContent(
    screenData: QrErrorScreenData,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The illustration style is copied with overflow set to Visible and maxLines set to
    // Int.MAX_VALUE for both title and description, so long error texts wrap in full instead of
    // being cut off.
    AndesOnBoarding(
        modifier = modifier,
        currentPosition = 1,
        style = AndesOnBoardingPageStyle.illustration().copy(
            contentSpacing = AndesTheme.spacing.scale.contentGap,
            imageHeight = AndesTheme.sizes.illustration.page.height,
            contentPaddingTop = AndesTheme.spacing.scale.pagePadding,
            contentPaddingStart = AndesTheme.spacing.scale.pagePadding,
            contentPaddingEnd = AndesTheme.spacing.scale.pagePadding,
            titleStyle = AndesTheme.typography.title.page.regular.copy(
                overflow = TextOverflow.Visible,
                maxLines = Int.MAX_VALUE
            ),
            descriptionStyle = AndesTheme.typography.body.page.regular.copy(
                overflow = TextOverflow.Visible,
                maxLines = Int.MAX_VALUE,
            ),
        ),
        footer = { _, _ ->
            // The footer is only shown when at least one of the buttons has a text
            if (!screenData.primaryButtonText.isNullOrBlank() || !screenData.secondaryButtonText.isNullOrBlank()) {
                // The footer is placed only after the blank check above passes. With both texts
                // null or blank, the page has no footer at all.
                AndesFixedFooter(null, {
                    // STACK arrangement lays the buttons out one above the other in the order they
                    // are emitted, so the loud primary button comes before the quiet secondary
                    // one.
                    AndesButtonGroup(
                        arrangement = ButtonGroupArrangement.STACK,
                    ) {
                        // Each button depends only on its own text being non-null. For example,
                        // primaryButtonText "Retry" with a null secondary gives a single loud
                        // button wired to onPrimaryButtonClick.
                        screenData.primaryButtonText?.let {
                            AndesButton(
                                onClick = onPrimaryButtonClick,
                                buttonHierarchy = AndesButtonHierarchy2.loud(),
                            ) {
                                AndesText(text = it)
                            }
                        }
                        // The secondary button uses the quiet hierarchy, so it is visually weaker
                        // than the primary one when both appear.
                        screenData.secondaryButtonText?.let {
                            AndesButton(
                                onClick = onSecondaryButtonClick,
                                buttonHierarchy = AndesButtonHierarchy2.quiet(),
                            ) {
                                AndesText(text = it)
                            }
                        }
                    }
                })
            }
        },
        content = { _, paddingValue ->
            AndesOnBoardingPage(
                contentType = AndesOnBoardingPageContentType.Illustration,
                paddingValues = paddingValue,
                imageContent = {
                    QrIconWithBadge(
                        action = screenData.action
                    )
                },
                titleContent = {
                    screenData.title?.let {
                        AndesText(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = AndesTheme.typography.title.page.regular,
                        )
                    }
                },
                descriptionContent = {
                    screenData.description?.let {
                        AndesText(
                            text = it,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = AndesTheme.typography.body.page.regular
                        )
                    }
                },
            )
        },
    )
}

/**
 * Declared on BoxScope because align needs a Box parent. It can only be called inside a slot that
 * provides that scope, such as imageContent here.
 */
@Composable
private fun BoxScope.QrIconWithBadge(action: String) {
    // The addon is pinned to the bottom center and lifted by badgeOffset. Both the QR image and
    // the badge image pass a null contentDescription, so accessibility services treat them as
    // decorative.
    AndesThumbnailAddon(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(bottom = AndesTheme.spacing.scale.badgeOffset),
        color = if (action == "enroll") {
            AndesThumbnailAddonColor.informative()
        } else {
            AndesThumbnailAddonColor.caution()
        },
        size = AndesThumbnailAddonSize.mega(),
        content = {
            Image(
                painter = painterResource(id = R.drawable.totp_in_app_ic_qr),
                contentDescription = null,
            )
        },
        badge = {
            Image(
                painter = painterResource(id = R.drawable.totp_in_app_ic_badge),
                contentDescription = null,
            )
        },
    )
}
