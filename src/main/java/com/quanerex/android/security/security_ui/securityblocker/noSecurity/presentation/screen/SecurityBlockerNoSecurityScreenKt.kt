/*
 * Draws a full-screen blocker telling the user that no security is set up, driven entirely by a
 * SecurityBlockerNoSecurityState and four click callbacks. The public entry applies GlobalTheme
 * and a Scaffold with zeroed insets. MainContent then stacks three sections: an image area and a
 * text area that split the leftover height equally, and a button group that keeps its own height.
 * The state's image key decides both the card background and whether canvas artwork or a fallback
 * thumbnail is drawn. Boolean flags in the state show or hide the description, the info button,
 * each action button and the dismiss icon, whose vector is built once and cached at file level.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.card.AndesCardPadding
import com.quanerex.android.andes.components.card.AndesCardStyle
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.fuji.fintechicons.ArrowRight
import com.quanerex.android.fuji.fintechicons.Check
import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.state.SecurityBlockerNoSecurityState

/**
 * These two keys are the only ones treated as having dedicated canvas artwork. Any other key gets
 * a transparent card and the thumbnail fallback, so the state must supply exactly these strings to
 * get the artwork.
 */
private const val IMAGE_ODR_KEY_NO_SECURITY_MLB = "security_ui_blocker_no_security_mlb"
private const val IMAGE_ODR_KEY_NO_SECURITY_OTHER = "security_ui_blocker_no_security_other"

/**
 * This composable forwards the state and callbacks unchanged and handles no events itself. The
 * Scaffold's content padding is never applied, which is why the lint warning is suppressed.
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
fun SecurityBlockerNoSecurityScreen(
    state: SecurityBlockerNoSecurityState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onInfoClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    GlobalTheme {
        // Zero insets on every side, together with the ignored padding, let the image card reach
        // the screen edges.
        Scaffold(
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) {
            MainContent(
                state = state,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
                onInfoClick = onInfoClick,
                onDismissClick = onDismissClick,
            )
        }
    }
}

@Composable
private fun MainContent(
    state: SecurityBlockerNoSecurityState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onInfoClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // ButtonsSection is measured first, and ImageSection and ContentSection, each with weight 1f,
    // share what remains. For example, on an 800dp-tall screen where the buttons take 160dp, each
    // weighted section gets 320dp.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        ImageSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            imageOdrKey = state.imageOdrKey,
            showDismiss = state.showDismiss,
            onDismissClick = onDismissClick,
        )

        // Padding comes after weight, so the xLarge inset sits inside the weighted slot.
        // ContentSection adds its own medium horizontal padding on top of it.
        ContentSection(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(AndesTheme.spacing.scale.xLarge),
            state = state,
            onInfoClick = onInfoClick,
        )

        ButtonsSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AndesTheme.spacing.scale.xLarge),
            state = state,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
        )
    }
}

@Composable
private fun ImageSection(
    modifier: Modifier = Modifier,
    imageOdrKey: String,
    showDismiss: Boolean,
    onDismissClick: () -> Unit,
) {
        // The outer Box exists so the dismiss icon can be overlaid on the card's top-start corner.
        Box(modifier = modifier) {
            AndesCard(
                modifier = Modifier.fillMaxSize(),
                padding = AndesCardPadding.none(),
                style = createCardStyle(imageOdrKey),
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    // Only the two known keys reach CanvasImage, and each maps to its own canvas
                    // key. The inner else branch can't be reached after this check, but a when
                    // used as an expression over a String needs one.
                    if (imageOdrKey == IMAGE_ODR_KEY_NO_SECURITY_MLB ||
                        imageOdrKey == IMAGE_ODR_KEY_NO_SECURITY_OTHER
                    ) {
                        val canvasImageODRKey = when (imageOdrKey) {
                            IMAGE_ODR_KEY_NO_SECURITY_MLB -> "security_ui_blocker_no_security_andes_x_mlb"
                            IMAGE_ODR_KEY_NO_SECURITY_OTHER -> "security_ui_blocker_no_security_andes_x_other"
                            else -> imageOdrKey
                        }
                        CanvasImage(
                            key = canvasImageODRKey,
                            modifier = Modifier,
                        )
                    } else {
                        // Every other key, including an empty one, shows a mega informative
                        // thumbnail: a check icon with an arrow badge at the bottom centre. Both
                        // icons are decorative and have no content description.
                        AndesThumbnailAddon(
                            modifier = Modifier.align(Alignment.BottomCenter),
                            size = AndesThumbnailAddonSize.Companion.mega(),
                            color = AndesThumbnailAddonColor.Companion.informative(),
                            badgeIcon = {
                                AndesIcon(
                                    icon = FintechIconsSingleton.ArrowRight,
                                    contentDescription = null,
                                )
                            },
                            icon = {
                                AndesIcon(
                                    icon = FintechIconsSingleton.Check,
                                    contentDescription = null,
                                )
                            },
                        )
                    }
                }
            }

            // The dismiss icon is declared after the card, so within the Box it is drawn on top of
            // the card.
            if (showDismiss) {
                DismissButton(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(AndesTheme.spacing.scale.xLarge),
                    onClick = onDismissClick,
                )
            }
        }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    state: SecurityBlockerNoSecurityState,
    onInfoClick: () -> Unit,
) {
    // The medium horizontal padding adds to the xLarge padding the caller already applied.
    Column(
        modifier = modifier.padding(horizontal = AndesTheme.spacing.scale.medium),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(AndesTheme.spacing.scale.xxxLarge))

        val title = stringResource(id = state.titleResId)
        AndesText(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = AndesTheme.typography.title.large.semibold,
            textAlign = if (state.titleResId == StringResourceIds.security_ui_onboarding_without_title) {
                TextAlign.Center
            } else {
                TextAlign.Start
            }
        )

        if (state.showDescription) {
            Spacer(modifier = Modifier.height(AndesTheme.spacing.scale.large))

            // Only format the description when there are arguments to insert
            val description = if (state.descriptionArgs.isEmpty()) {
                stringResource(id = state.descriptionResId)
            } else {
                // The args are spread as format arguments in list order, so their order must match
                // the resource's placeholders. For example, ["A", "B"] fill %1$s with A and %2$s
                // with B.
                stringResource(id = state.descriptionResId, *state.descriptionArgs.toTypedArray())
            }

            AndesText(
                modifier = Modifier.fillMaxWidth(),
                text = description,
                style = AndesTheme.typography.body.medium.regular,
                textAlign = if (state.descriptionResId == StringResourceIds.security_ui_onboarding_without_description_no_ppp) {
                    TextAlign.Center
                } else {
                    TextAlign.Start
                }
            )
        }

        // The info button is full width with the mute hierarchy, separated from the text above by
        // a large spacer. Its text comes from infoButtonTextResId.
        if (state.showInfoButton) {
            Spacer(
                modifier = Modifier
                    .height(AndesTheme.spacing.scale.large)
                    .fillMaxWidth()
            )

            AndesButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = onInfoClick,
                hierarchy = AndesButtonHierarchy2.mute()
            ) {
                AndesText(
                    text = stringResource(id = state.infoButtonTextResId),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun ButtonsSection(
    modifier: Modifier = Modifier,
    state: SecurityBlockerNoSecurityState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // This bottom padding adds to the xLarge padding from MainContent, so the gap under the last
    // button is twice xLarge. If both show flags are false, the group is empty but keeps its
    // padding.
    AndesButtonGroup(
        modifier = modifier.padding(bottom = AndesTheme.spacing.scale.xLarge),
        arrangement = ButtonGroupArrangement.stacked
    ) {
        if (state.showPrimaryButton) {
            AndesButton(onClick = onPrimaryClick) {
                AndesText(text = stringResource(id = state.primaryButtonTextResId))
            }
        }

        if (state.showSecondaryButton) {
            AndesButton(
                onClick = onSecondaryClick,
                hierarchy = AndesButtonHierarchy2.quiet()
            ) {
                // Unlike the primary button, whose label comes from a string resource id, the
                // secondary label is used as a ready-made string.
                AndesText(text = state.secondaryButtonText)
            }
        }
    }
}

/**
 * The modifier chain applies the caller's alignment and padding, then this medium padding, then
 * clickable. As a result the touch target covers only the icon area, not the padding around it.
 */
@Composable
private fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    AndesIcon(
        icon = dismissIcon,
        contentDescription = null,
        modifier = modifier
            .padding(AndesTheme.spacing.scale.medium)
            .clickable(
                onClick = onClick,
            ),
    )
}

/**
 * This holds null until dismissIcon is first read, and the same ImageVector instance afterwards.
 */
private var cachedDismissIcon: ImageVector? = null

// Circled cross icon, built on first use and then reused
private val dismissIcon: ImageVector
    get() {
        // The early return means the builder below runs only while the cache is still null.
        cachedDismissIcon?.let { return it }
        val icon = ImageVector.Builder(
            name = "Dismiss",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // With the EvenOdd rule, the area inside the inner circle is covered by both circles
            // and stays unfilled, leaving a ring. The ring is about 9.507 - 8.044 ≈ 1.46 units
            // thick, both circles centred at 11.756. The cross lies inside the inner circle, so it
            // is covered once and filled.
            path(
                fill = SolidColor(Color.Black),
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The inner circle, radius 19.8 - 11.756 = 8.044, is drawn as four cubic
                // quarter-arcs.
                moveTo(11.756f, 19.8f)
                curveTo(16.199f, 19.8f, 19.8f, 16.199f, 19.8f, 11.756f)
                curveTo(19.8f, 7.313f, 16.199f, 3.713f, 11.756f, 3.713f)
                curveTo(7.313f, 3.713f, 3.713f, 7.313f, 3.713f, 11.756f)
                curveTo(3.713f, 16.199f, 7.313f, 19.8f, 11.756f, 19.8f)
                close()
                // The outer circle, radius 21.263 - 11.756 = 9.507, is drawn the same way.
                moveTo(21.263f, 11.756f)
                curveTo(21.263f, 17.007f, 17.007f, 21.263f, 11.756f, 21.263f)
                curveTo(6.506f, 21.263f, 2.25f, 17.007f, 2.25f, 11.756f)
                curveTo(2.25f, 6.506f, 6.506f, 2.25f, 11.756f, 2.25f)
                curveTo(17.007f, 2.25f, 21.263f, 6.506f, 21.263f, 11.756f)
                close()
                // The cross is one outline: four diagonal arms with rounded ends, whose edges meet
                // 12.79 - 11.756 = 1.034 units from the centre on each axis.
                moveTo(15.198f, 15.198f)
                curveTo(14.913f, 15.484f, 14.45f, 15.484f, 14.164f, 15.198f)
                lineTo(11.756f, 12.79f)
                lineTo(9.348f, 15.198f)
                curveTo(9.063f, 15.484f, 8.6f, 15.484f, 8.314f, 15.198f)
                curveTo(8.029f, 14.913f, 8.029f, 14.45f, 8.314f, 14.164f)
                lineTo(10.722f, 11.756f)
                lineTo(8.314f, 9.348f)
                curveTo(8.029f, 9.063f, 8.029f, 8.6f, 8.314f, 8.314f)
                curveTo(8.6f, 8.029f, 9.063f, 8.029f, 9.348f, 8.314f)
                lineTo(11.756f, 10.722f)
                lineTo(14.164f, 8.314f)
                curveTo(14.45f, 8.029f, 14.913f, 8.029f, 15.198f, 8.314f)
                curveTo(15.484f, 8.6f, 15.484f, 9.063f, 15.198f, 9.348f)
                lineTo(12.79f, 11.756f)
                lineTo(15.198f, 14.164f)
                curveTo(15.484f, 14.45f, 15.484f, 14.913f, 15.198f, 15.198f)
                close()
            }
        }.build()
        cachedDismissIcon = icon
        return icon
    }

/**
 * The two known keys get the theme's secondary background; every other key gets a transparent
 * card, so only the thumbnail shows. The top corners use the xxxSmall radius and the bottom
 * corners the larger xLarge radius. The border and shadow colours are transparent, so the shadow
 * sizes produce no visible shadow.
 */
@Composable
private fun createCardStyle(imageOdrKey: String): AndesCardStyle {
    val cardColor = when (imageOdrKey) {
        IMAGE_ODR_KEY_NO_SECURITY_MLB,
        IMAGE_ODR_KEY_NO_SECURITY_OTHER -> AndesTheme.colors.background.secondary
        else -> Color.Transparent
    }

    val cornerRadius = AndesTheme.spacing.scale.xxxSmall
    val sharpCorner = AndesTheme.spacing.scale.xLarge

    return AndesCardStyle(
        backgroundColor = AndesColorConfig(cardColor),
        borderColor = Color.Transparent,
        shape = RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomEnd = sharpCorner,
            bottomStart = sharpCorner
        ),
        borderRadius = cornerRadius,
        shadowColor = Color.Transparent,
        shadowBlurRadius = cornerRadius,
        shadowSpreadRadius = cornerRadius,
        shadowOffset = DpOffset(x = cornerRadius, y = cornerRadius),
    )
}
