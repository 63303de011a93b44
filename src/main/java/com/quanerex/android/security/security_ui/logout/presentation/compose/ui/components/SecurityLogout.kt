/*
 * Shows the signed-in email as centered secondary-colored body text, with a small centered text
 * link below it that sends LogoutClicked through onEvent; it draws nothing when the state is
 * hidden or has no usable email.
 */
package com.quanerex.android.security.security_ui.logout.presentation.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.TextlinkSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.security.security_ui.StringResourceIds
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiEvent
import com.quanerex.android.security.security_ui.logout.presentation.state.LogoutUiState

@Composable
internal fun SecurityLogout(
    uiState: LogoutUiState,
    onEvent: (LogoutUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returns before anything is emitted, so the modifier is not applied either; a whitespace-only
    // email such as "  " counts as blank and hides the whole component.
    if (!uiState.visible || uiState.email.isBlank()) return
    
    val spacing = AndesTheme.spacing
    // Remembered without keys, so both spacing values are read only on first composition and keep
    // those values even if the theme's spacing changes later.
    val verticalPadding = remember { spacing.semantic.large }
    val spacerHeight = remember { spacing.semantic.small }
    
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = verticalPadding),
        verticalArrangement = Arrangement.Top
    ) {
        AndesText(
            text = uiState.email,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AndesTheme.typography.semantic.body.regular.copy(
                color = AndesTheme.colors.text.secondary
            )
        )
        
        Spacer(modifier = Modifier.height(spacerHeight))
        // Keyed on onEvent so the link gets the same lambda across recompositions and gets a new
        // one only when a different onEvent is passed in.
        val onClick = remember(onEvent) { { onEvent(LogoutUiEvent.LogoutClicked) } }
        AndesTextlink(
            onClicked = onClick,
            size = TextlinkSize.small()
        ) {
            // Centered like the email text above so the two lines align.
            AndesText(
                text = stringResource(StringResourceIds.security_ui_logout),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}
