/*
 * Renders a landing screen from a Landing object: a header with a close button, then an optional
 * title and description, then up to three full-width buttons. Each of these parts appears only
 * when its Landing field is non-null. The caller decides what happens on interaction through four
 * click callbacks, so the composable holds no state of its own beyond the scroll position. That
 * scroll position is shared between the scrolling column and the header. A preview function builds
 * a sample Landing, wraps the screen in the app theme and renders it.
 */
package com.quanerex.android.remedy.landingx.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconSize
import com.quanerex.android.andes.components.icon.toNameEnum
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.responses.Landing
import com.quanerex.android.remedy.utilsx.ButtonUtilsX
import com.quanerex.android.remedy.widgetsx.LinkableLabelX

/**
 * Contenido simple del landing con scroll vertical: encabezado, título, descripción y botones.
 */
@Composable
fun SimpleLandingContent(
    landing: Landing,
    onCloseClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is remembered across recompositions, so the scroll offset survives redraws. The
    // same instance goes to both verticalScroll and AndesHeader, so the header reads the exact
    // position the content is scrolled to.
    val scrollState = rememberScrollState()
    
    // The caller's modifier comes first in the chain, so any size or padding it sets also bounds
    // the background painted here. The background colour comes from the Andes surface theme.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = AndesTheme.colors.surface.background)
    ) {
        // The header is a child of this scrolling column rather than a sibling, so it moves
        // together with the title and buttons. It is not pinned above them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //region Header
            AndesHeader(
                scrollState = scrollState,
                navigationIcon = {
                    AndesIconButton(
                        onClick = onCloseClick,
                        contentDescription = stringResource(R.string.andes_components_close),
                        icon = {
                            AndesIcon(
                                iconKey = R.drawable.andes_ic_close_24.toNameEnum(),
                                iconSize = AndesIconSize.Size24,
                                contentDescription = "",
                                modifier = Modifier.padding(
                                    end = AndesTheme.spacing.scale.zero,
                                    bottom = 5.83333.dp,
                                    start = AndesTheme.spacing.scale.zero,
                                    top = 5.83333.dp
                                )
                            )
                        }
                    )
                }
            )
            //endregion

            //region Title
            landing.title?.let { title ->
                AndesText(
                    text = title,
                    modifier = Modifier
                        .padding(horizontal = AndesTheme.spacing.scale.medium)
                        .padding(bottom = AndesTheme.spacing.scale.large),
                    style = AndesTheme.typography.title.large.semibold,
                    color = AndesTheme.colors.text.primary
                )
            }
            //endregion

            //region Description
            landing.description?.let { description ->
                LinkableLabelX(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AndesTheme.spacing.scale.medium),
                    text = description,
                    style = AndesTheme.typography.body.medium.regular,
                    textAlign = TextAlign.Start,
                    color = AndesTheme.colors.text.primary
                )
            }
            //endregion

            Spacer(modifier = Modifier.weight(1F))

            //region Buttons
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AndesTheme.spacing.scale.medium),
                verticalArrangement = Arrangement.spacedBy(space = AndesTheme.spacing.scale.medium),
                horizontalAlignment = Alignment.Start
            ) {
                // Each button is rendered only when its action exists; a Landing with no actions
                // shows just the header and text. The button style comes from ButtonUtilsX mapping
                // the action's viewType, while the click itself always goes to the matching
                // callback rather than anything stored in the action.
                landing.primaryButton?.let { landingPrimaryButton ->
                    AndesButton(
                        onClick = onPrimaryClick,
                        modifier = Modifier.fillMaxWidth(),
                        size = AndesButtonSize.large(),
                        hierarchy = ButtonUtilsX.getHierarchy(landingPrimaryButton.viewType)
                    ) {
                        // A null label falls back to an empty string. The button is still drawn
                        // and still clickable, just without text.
                        AndesText(landingPrimaryButton.label ?: "")
                    }
                }

                // Buttons always appear in the order primary, secondary, tertiary. The parent
                // column's spacedBy inserts the medium spacing only between buttons that are
                // actually present.
                landing.secondaryButton?.let { landingSecondaryButton ->
                    AndesButton(
                        onClick = onSecondaryClick,
                        modifier = Modifier.fillMaxWidth(),
                        size = AndesButtonSize.large(),
                        hierarchy = ButtonUtilsX.getHierarchy(landingSecondaryButton.viewType)
                    ) {
                        // Same empty-string fallback as the primary button. A secondary action
                        // without a label still produces a full-size, clickable button.
                        AndesText(landingSecondaryButton.label ?: "")
                    }
                }

                // The tertiary button follows the same rule as the others: present only when
                // landing.tertiaryButton is non-null, and routed to onTertiaryClick.
                landing.tertiaryButton?.let { landingTertiaryButton ->
                    AndesButton(
                        onClick = onTertiaryClick,
                        modifier = Modifier.fillMaxWidth(),
                        size = AndesButtonSize.large(),
                        hierarchy = ButtonUtilsX.getHierarchy(landingTertiaryButton.viewType)
                    ) {
                        // An empty-label fallback applies here as well. The three button blocks
                        // differ only in which field and callback they use, so a change to one
                        // usually needs the same change in the other two.
                        AndesText(landingTertiaryButton.label ?: "")
                    }
                }
            }
            //endregion

            Spacer(modifier = Modifier.height(AndesTheme.spacing.scale.medium))
        }
    }
}

/**
 * A fixed height of 700 dp gives the preview a bounded canvas so the scrolling column has a
 * definite viewport to lay out in.
 */
@Preview(showBackground = true, heightDp = 700)
@Composable
private fun SimpleLandingContentPreview() {
    // Landing and Action are built with positional arguments. Their values therefore land in
    // whatever fields the constructors declare in that order, and reordering either constructor
    // silently changes what the preview shows.
    val sampleLanding = Landing(
        null,
        "Verificá tu identidad",
        "Vamos a escanear tu DNI para confirmar tus datos",
        com.quanerex.android.remedy.dtos.Action(
            null, "Continuar", null, null, null, "loud", null, null, null, null
        ),
        com.quanerex.android.remedy.dtos.Action(
            null, "Ahora no", null, null, null, "quiet", null, null, null, null
        ),
        null
    )

    // GlobalTheme supplies the theme that the AndesTheme colours, spacing and typography read
    // inside the screen.
    GlobalTheme {
        // Every callback is an empty lambda, so taps in the preview do nothing.
        SimpleLandingContent(
            landing = sampleLanding,
            onCloseClick = {},
            onPrimaryClick = {},
            onSecondaryClick = {},
            onTertiaryClick = {}
        )
    }
}
