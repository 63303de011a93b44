/*
 * Renders the top section of an amount-entry screen from a HeaderState as one vertical column. The
 * column holds an optional regulation notice, the page title, an optional subtitle and caption,
 * and optional tappable text links for an inline text field and a dropdown. Each optional piece
 * appears only when its flag is set or its value is non-null, and most pieces are separated by the
 * same spacing token. Tapping a link passes that link's own state object to the dispatcher read
 * from localEventDispatcher, so whatever handles events decides what happens. The preview wraps
 * the content in FujiEventDispatcherProvider with a no-op handler so it can render on its own.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.amountscreen.model.TextContent
import com.quanerex.android.amountscreen.model.body.inlinetextfield.InlineTextfield
import com.quanerex.android.amountscreen.model.header.Header
import com.quanerex.android.amountscreen.presentation.compose.state.header.HeaderState
import com.quanerex.android.amountscreen.presentation.compose.state.header.TextLinkHeaderState
import com.quanerex.android.mp3.common.architecture.FujiEventDispatcherProvider
import com.quanerex.android.mp3.common.architecture.localEventDispatcher
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.textlink.FujiTextLinkProperties
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.components.title.FujiTitle
import com.quanerex.android.mp3.components.title.FujiTitleHierarchy
import com.quanerex.android.mp3.components.title.FujiTitleProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Draws the header column, using the caller's modifier as the base before adding full width and
 * vertical padding.
 */
@Composable
internal fun AmountScreenHeaderContent(
    headerState: HeaderState,
    modifier: Modifier = Modifier
) {
    // The dispatcher is read once here so that both link click handlers send events to the same
    // handler.
    val dispatcher = localEventDispatcher
    val header = headerState.header
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = FujiTheme.spacing.spacing200),
        verticalArrangement = Arrangement.Top
    ) {
        // When the regulation notice is shown, the spacer follows it, so the title keeps the same
        // gap whether or not the notice is present.
        if (header.showRegulation) {
            RestyledMCORegulationInfoView()
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
        }

        FujiTitle(
            properties = FujiTitleProperties(
                text = header.taskTitle,
                hierarchy = FujiTitleHierarchy.PAGE_TITLE
            )
        )

        // The subtitle gets a spacer above it only when it exists, so no empty gap is left under
        // the title.
        if (header.taskSubtitle != null) {
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            FujiText(
                properties = FujiTextProperties(
                    text = header.taskSubtitle!!,
                    token = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    textColor = FujiColorToken.TEXT_PRIMARY
                )
            )
        }

        if (header.taskCaption != null) {
            // The caption only needs its own spacing when no subtitle precedes it
            if (header.taskSubtitle == null) {
                Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            }
            FujiText(
                properties = FujiTextProperties(
                    text = header.taskCaption!!.label,
                    token = FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    textColor = FujiColorToken.TEXT_PRIMARY
                )
            )
        }

        // The text link is shown only when the state carries one. A click dispatches the
        // TextLinkHeaderState itself, not a separate event type.
        headerState.textLink?.let { textLinkState ->
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            // Before the user has entered anything, text is null, so the link shows the field's
            // placeholder instead.
            val displayText = textLinkState.text ?: textLinkState.textfield.placeholder
            // The click lambda is remembered with the state and dispatcher as keys, so the same
            // lambda is reused until either one changes.
            FujiTextLink(
                properties = FujiTextLinkProperties(
                    text = displayText,
                    type = FujiTextLinkType.ICON,
                    onClick = remember(textLinkState, dispatcher) { { dispatcher(textLinkState) } }
                )
            )
        }

        headerState.dropdown?.let { dropdownState ->
            Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
            val dropdown = dropdownState.state
            // The label falls back from the chosen text to the placeholder, then to an empty
            // string, so it is never null.
            val displayText = dropdownState.text
                ?: dropdown.placeholder
                ?: ""
            // A prefix label is joined with a single space, so prefix "A" with text "B" shows "A
            // B". Without a prefix, only the display text is shown.
            val labelText = if (dropdown.prefixLabel != null) {
                "${dropdown.prefixLabel} $displayText"
            } else {
                displayText
            }
            FujiTextLink(
                properties = FujiTextLinkProperties(
                    text = labelText,
                    type = FujiTextLinkType.ICON,
                    onClick = remember(dispatcher, dropdownState) { { dispatcher(dropdownState) } }
                )
            )
        }
    }
}

/**
 * Design-time preview built from sample data.
 */
@Preview(showBackground = true)
@Composable
private fun AmountScreenHeaderContentPreview() {
    FujiView {
        // The provider supplies a remembered empty lambda, so link taps in the preview do nothing.
        FujiEventDispatcherProvider(remember { {} }) {
            Column(
                modifier = Modifier.padding(horizontal = FujiTheme.spacing.spacing400)
            ) {
                val sampleHeader = Header(
                    taskTitle = "Insira o valor",
                    screenTitle = "Insira o valor",
                    screenSubtitle = "Para Lucas Andrade",
                    operatorData = TextContent(
                        "De Sofia Ramos",
                        "De Sofia Ramos"
                    ),
                    information = null,
                    showRegulation = true
                )
                // Because text is null, the preview's link shows the placeholder through the
                // fallback above.
                val sampleTextLink = InlineTextfield(
                    placeholder = "Adicione uma mensagem",
                    text = null
                )
                // Only a header and a text link are set here, so the preview shows the regulation
                // notice, the title and one link.
                val sampleHeaderState = HeaderState(
                    header = sampleHeader,
                    textLink = TextLinkHeaderState(
                        textfield = sampleTextLink
                    )
                )
                AmountScreenHeaderContent(sampleHeaderState)
            }
        }
    }
}
