/*
 * Renders the reauthentication shield screen from a ReauthShieldUiState and passes user actions up
 * through one onEvent callback. The public entry point applies the theme and draws the logout
 * modal alongside the scaffolded content. The content shows a centred icon, a title and an
 * optional description, followed by the main action button and the logout control. Text resources
 * and the icon come from state.screenConfigState. The inline logout control and the modal both
 * read the same logoutUiState, so they render from one source.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroup
import com.quanerex.android.andes.components.buttongroup.ButtonGroupArrangement
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.header.HeaderScrollBehavior
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailAddon
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonColor
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogout
import com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components.SecurityLogoutModal
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauhtShieldUiEvent
import com.quanerex.android.security.security_ui.reauth.presentation.state.ReauthShieldUiState

@Composable
fun ReauthShieldScreen(
    uiState: ReauthShieldUiState,
    onEvent: (ReauhtShieldUiEvent) -> Unit
) {
    // Both forced flags are false, so neither light nor dark mode is imposed on the theme.
    GlobalTheme(forcedLightMode = false, forcedDarkMode = false) {
        ReauthShieldContent(state = uiState, onEvent = onEvent)
        // The modal is a sibling of the content inside the theme, not a child of the Scaffold, so
        // its placement does not depend on the Column's padding or weights. The remembered wrapper
        // is rebuilt only when onEvent changes, which gives the modal the same lambda instance
        // across recompositions.
        SecurityLogoutModal(
            state = uiState.logoutUiState,
            onEvent = remember(onEvent) { { event -> onEvent(event) } }
        )
    }
}

@Composable
private fun ReauthShieldContent(
    state: ReauthShieldUiState,
    onEvent: (ReauhtShieldUiEvent) -> Unit
) {
    val spacing = AndesTheme.spacing.tokens
    // remember has no key here, so the padding is read from the spacing tokens on first
    // composition and kept after that.
    val contentPadding = remember { spacing.g }

    // The scaffold's paddingValues are applied before fillMaxWidth and the content padding. This
    // keeps the column below the header first, and only then insets it by contentPadding.
    Scaffold(
        topBar = { ReauthShieldHeaderSection() }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = Arrangement.Top
        ) {
            // weight(1f) gives the main section all the height left after the button and logout
            // sections are measured. Those two sections therefore sit at the bottom, and the main
            // section is centred in the space above them.
            ReauthShieldMainSection(
                modifier = Modifier.weight(1f),
                titleResId = state.screenConfigState.titleResId,
                descriptionResId = state.screenConfigState.descriptionResId,
                mainIcon = state.screenConfigState.mainIcon
            )

            ReauthShieldButtonSection(
                modifier = Modifier.padding(vertical = contentPadding),
                state = state,
                onEvent = onEvent
            )

            // The logout control reads the same logoutUiState as the modal in ReauthShieldScreen.
            // It is placed last, under the button group.
            SecurityLogout(
                state = state.logoutUiState,
                onEvent = remember(onEvent) { { event -> onEvent(event) } }
            )
        }
    }
}

@Composable
private fun ReauthShieldHeaderSection() {
    // LEVEL_1 navigation with a collapse-on-scroll behaviour; the header shows no title text.
    AndesHeader(
        level = HeaderNavigationLevel.LEVEL_1,
        scrollBehavior = HeaderScrollBehavior.collapsedOnScrollBehavior()
    )
}

@Composable
private fun ReauthShieldMainSection(
    modifier: Modifier,
    titleResId: Int,
    descriptionResId: Int,
    mainIcon: ImageVector
) {
    val spacing = AndesTheme.spacing.tokens
    val descriptionSpacing = remember { spacing.f }
    val iconSpacing = remember { spacing.k }

    // fillMaxSize fills only the weighted slot passed in through modifier, so the centred
    // arrangement works within the space left above the buttons.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AndesThumbnailAddon(
            size = AndesThumbnailAddonSize.mega(),
            color = AndesThumbnailAddonColor.caution(),
            onClick = { }
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services;
            // the title beneath it carries the meaning.
            AndesIcon(
                icon = mainIcon,
                contentDescription = null
            )
        }

        Spacer(modifier = Modifier.height(iconSpacing))

        AndesText(
            text = stringResource(id = titleResId),
            style = AndesTheme.typography.headings.title.textStyle,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        // A description resource of 0 means the screen has no description
        if (descriptionResId != 0) {
            // The spacer is added only together with the description, so a screen without a
            // description has no empty gap under the title.
            Spacer(modifier = Modifier.height(descriptionSpacing))
            AndesText(
                text = stringResource(id = descriptionResId),
                style = AndesTheme.typography.body.large.textStyle,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
private fun ReauthShieldButtonSection(
    modifier: Modifier = Modifier,
    state: ReauthShieldUiState,
    onEvent: (ReauhtShieldUiEvent) -> Unit
) {
    // The stacked arrangement lays buttons out vertically; this group holds just the main action.
    AndesButtonGroup(
        modifier = modifier,
        arrangement = ButtonGroupArrangement.StackedArrangement
    ) {
        // The remembered click lambda is keyed on onEvent and always sends OnMainButtonClick. Its
        // label comes from ctaResId.
        AndesButton(
            onClick = remember(onEvent) { { onEvent(ReauhtShieldUiEvent.OnMainButtonClick) } },
            modifier = Modifier.fillMaxWidth()
        ) {
            AndesText(text = stringResource(id = state.screenConfigState.ctaResId))
        }
    }
}
