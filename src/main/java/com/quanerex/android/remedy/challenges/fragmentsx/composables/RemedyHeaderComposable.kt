/*
 * Renders a challenge header: a full-width block on the flagged-state background holding a row
 * with the title and an optional dismiss button, and below it an optional description that can
 * contain links. When the header is null nothing is drawn or announced. Otherwise the title and
 * description are each passed to the accessibility callback when they first appear and again when
 * their value changes. The three previews at the end render the full, title-only and closable
 * variants.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButtonBackgroundType
import com.quanerex.android.andes.components.dismissbutton.DismissButtonSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.remedy.R
import com.quanerex.android.remedy.dtos.ChallengeHeader
import com.quanerex.android.remedy.widgetsx.LinkableLabelX

/**
 * The caller owns all state here. The close button needs both showCloseButton true and a non-null
 * onClose. onTalkBackAnnouncement defaults to a no-op, so nothing is announced unless the caller
 * supplies a callback.
 */
@Composable
fun RemedyHeaderComposable(
    modifier: Modifier = Modifier,
    header: ChallengeHeader? = null,
    showCloseButton: Boolean = false,
    onClose: (() -> Unit)? = null,
    onTalkBackAnnouncement: (String) -> Unit = {}
) {
    // Returning before the effects are registered means a null header neither renders nor triggers
    // announcements. If the header later becomes non-null, the effects start on that
    // recomposition.
    if (header == null) {
        return
    }

    // TalkBack announcements
    LaunchedEffect(header.title) {
        // The effect is keyed on the title, so it runs on first composition and again only when
        // the title value changes. A change to null restarts the effect, but it announces nothing.
        header.title?.let { title ->
            onTalkBackAnnouncement(title)
        }
    }

    // This effect is kept separate from the title's, so a change to the description alone
    // re-announces only the description. When both values change in one recomposition, both
    // effects relaunch and the callback is called twice.
    LaunchedEffect(header.description) {
        header.description?.let { description ->
            onTalkBackAnnouncement(description)
        }
    }

    // The column only wraps its content height. Its rectangular background spans the full width
    // behind both the title row and the description.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = AndesTheme.colors.state.flagged,
                shape = RectangleShape
            )
    ) {
        // Title and close button row
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AndesTheme.spacing.base.horizontal,
                    vertical = AndesTheme.spacing.base.vertical
                )
        ) {
            // Title
            header.title?.let { title ->
                AndesText(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = AndesTheme.typography.flagged.title.state,
                    color = AndesTheme.colors.text.state,
                    textAlign = TextAlign.Start,
                )
            }

            // Close button if needed
            if (showCloseButton && onClose != null) {
                // The title carries weight(1f), so it takes all the width the button leaves free.
                // With SpaceBetween, the button stays pinned to the end of the row even when the
                // title wraps.
                AndesDismissButton(
                    onDismiss = onClose,
                    contentDescription = stringResource(R.string.andes_components_close),
                    backgroundType = AndesDismissButtonBackgroundType.default(),
                    size = DismissButtonSize.small()
                )
            }
        }

        // Description
        header.description?.let { description ->
            LinkableLabelX(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AndesTheme.spacing.base.horizontal
                    ),
                style = AndesTheme.typography.body.description.style,
                color = AndesTheme.colors.text.state,
                textAlign = TextAlign.Start
            )
        }
    }
}

/**
 * This preview shows title and description with the default showCloseButton of false, so no
 * dismiss button appears.
 */
@Preview(showBackground = true)
@Composable
private fun RemedyHeaderComposablePreview() {
    GlobalTheme {
        RemedyHeaderComposable(
            modifier = Modifier.fillMaxWidth(),
            header = ChallengeHeader(
                title = "Confirmação de dados",
                description = "Para continuar, precisamos que você confirme alguns dados antes de liberar sua conta."
            )
        )
    }
}

/**
 * With a null description, the LinkableLabelX block and its announcement are both skipped, leaving
 * only the padded title row.
 */
@Preview(showBackground = true)
@Composable
private fun RemedyHeaderMinimalPreview() {
    GlobalTheme {
        RemedyHeaderComposable(
            modifier = Modifier.fillMaxWidth(),
            header = ChallengeHeader(
                title = "Title only",
                description = null
            )
        )
    }
}

/**
 * Both close conditions are met here, so the dismiss button renders. Its empty onClose lambda
 * means tapping it does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun RemedyHeaderWithClosePreview() {
    GlobalTheme {
        RemedyHeaderComposable(
            modifier = Modifier.fillMaxWidth(),
            header = ChallengeHeader(
                title = "Confirmação de dados",
                description = "Com close button example"
            ),
            showCloseButton = true,
            onClose = { }
        )
    }
}
