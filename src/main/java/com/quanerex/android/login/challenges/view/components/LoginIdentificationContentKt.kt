/*
 * Renders the identification step of a login challenge: a title, a text input, action buttons, a
 * support card and a progress indicator inside one padded Box. The composable keeps no state of
 * its own. The caller supplies the text, flags and messages, and each user action becomes a
 * ChallengeState value passed to onEvent, so the caller decides how the screen responds.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.login.challenges.domain.model.UiText
import com.quanerex.android.login.challenges.password.ui.extension.asString
import com.quanerex.android.login.challenges.view.model.ChallengeState

@Composable
fun LoginIdentificationContent(
    inputText: String,
    isLoading: Boolean,
    isError: Boolean,
    errorMessage: UiText?,
    title: UiText,
    inputLabel: UiText,
    isEnabled: Boolean,
    onEvent: (ChallengeState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Box layers its children in order, so the Column, the card and the progress indicator share
    // the padded area, and later children draw over earlier ones.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = horizontalPadding.dp,
                vertical = verticalPadding.dp
            )
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            AndesText(
                text = title.asString(),
                modifier = Modifier.padding(bottom = titleBottomPadding.dp),
                style = AndesTheme.typography.flagged.textGroup.textStyle,
                maxLines = textMaxLines
            )

            // The change handler is remembered against onEvent, so recompositions reuse the same
            // lambda until the caller passes a different onEvent.
            IdentificationTextField(
                value = inputText,
                onValueChange = remember(onEvent) {
                    { text: String -> onEvent(ChallengeState.InputChanged(text)) }
                },
                label = inputLabel.asString(),
                isError = isError,
                errorMessage = errorMessage
            )

            val context = LocalContext.current
            // The continue event carries the current Context, so its lambda is also keyed on
            // context and a new Context replaces the lambda instead of keeping the old one.
            IdentificationButtons(
                onPrimaryClick = remember(context, onEvent) {
                    { onEvent(ChallengeState.ContinueClicked(context)) }
                },
                onSecondaryClick = remember(onEvent) {
                    { onEvent(ChallengeState.SecondaryButtonClicked) }
                },
                actionButtonsEnabled = isEnabled,
                showSecondaryButton = isLoading
            )
        }

        // The card is aligned to the bottom centre of the Box, regardless of how tall the Column
        // grows.
        SecuritySupportCard(
            modifier = Modifier.align(Alignment.BottomCenter),
            onSupportClick = remember(onEvent) {
                { onEvent(ChallengeState.SupportClicked) }
            }
        )
        // The indicator is drawn last, so when shown it sits above all other content.
        ProgressIndicatorComponent(isLoading = isLoading)
    }
}
