/*
 * Renders a success screen from a SecurityBlockerCongratsState: the public composable wraps
 * everything in GlobalTheme and a Scaffold, MainContent splits the screen into a weighted content
 * area above a full-width button, and two private sections draw those parts. All text comes from
 * string resource ids held in the state. The screen keeps no state of its own and redraws from
 * whatever state the caller supplies. The continue click goes to the caller's onContinueClick.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.state.SecurityBlockerCongratsState

/**
 * Security blocker congratulations screen.
 * Displays a thumbnail with the state's icon, a title, an optional description and a continue button.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SecurityBlockerCongratsScreen(
    state: SecurityBlockerCongratsState,
    onContinueClick: () -> Unit
) {
    GlobalTheme {
        // The paddingValues given by Scaffold are not passed on; MainContent applies its own
        // screen padding instead.
        Scaffold { paddingValues ->
            MainContent(
                state = state,
                onContinueClick = onContinueClick
            )
        }
    }
}

@Composable
private fun MainContent(
    state: SecurityBlockerCongratsState,
    onContinueClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(AndesTheme.spacing.layout.screenPadding),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // weight(1f) gives this section all height the button does not use, so the button ends up
        // at the bottom and the content is centered in the remaining space.
        ContentSection(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            imageVector = state.imageVector,
            titleResId = state.titleResId,
            descriptionResId = state.descriptionResId,
            showDescription = state.showDescription
        )
        // This bottom padding adds to the Column's own screenPadding, so the button sits two
        // screenPadding steps above the bottom edge.
        ActionSection(
            modifier = Modifier
                .padding(bottom = AndesTheme.spacing.layout.screenPadding)
                .fillMaxWidth(),
            textResId = state.buttonTextResId,
            onClick = onContinueClick
        )
    }
}

@Composable
private fun ContentSection(
    modifier: Modifier = Modifier,
    imageVector: ImageVector?,
    titleResId: Int,
    descriptionResId: Int?,
    showDescription: Boolean
) {
    val spacing = AndesTheme.spacing

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // badgeContent is empty, so the badge shows only its positive color. When imageVector is
        // null the thumbnail still draws, but with no icon inside.
        AndesThumbnailAddon(
            thumbnailSize = AndesThumbnailAddonSize.mega(),
            badgeColor = AndesThumbnailAddonColor.positive(),
            badgeContent = {},
            content = {
                imageVector?.let {
                    AndesIcon(it, null)
                }
            }
        )
        Spacer(modifier = Modifier.height(spacing.layout.sectionSpacing))

        AndesText(
            text = stringResource(titleResId),
            modifier = Modifier.fillMaxWidth(),
            style = AndesTheme.typography.headline.large.strong,
            textAlign = TextAlign.Center
        )

        // The description appears only when showDescription is true and descriptionResId is
        // non-null. If the flag is true but the id is null, the textSpacing spacer is still added
        // with nothing below it.
        if (showDescription) {
            Spacer(modifier = Modifier.height(spacing.layout.textSpacing))

            descriptionResId?.let { descriptionRes ->
                AndesText(
                    text = stringResource(descriptionRes),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = spacing.layout.textSpacing),
                    style = AndesTheme.typography.body.medium.regular,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
private fun ActionSection(
    modifier: Modifier = Modifier,
    textResId: Int,
    onClick: () -> Unit
) {
    // onClick is passed through unchanged, so each tap calls the caller's onContinueClick
    // directly.
    AndesButton(
        onClick = onClick,
        modifier = modifier
    ) {
        AndesText(text = stringResource(textResId))
    }
}
