/*
 * Draws a full-screen error overlay: a half-transparent black scrim centering a white card. The
 * card shows the message as centered body text above a loud button labeled with buttonText.
 */
package com.quanerex.android.mercadopago_login.login.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mercadopago_login.login.R

/**
 * When buttonText is omitted, its default is read with stringResource during composition, so it
 * follows the current locale.
 */
@Composable
internal fun ErrorOverlay(
    message: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(id = R.string.mercadopago_login_login_site_selection_confirm),
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        // The padding before background leaves a 24dp gap between the card and the scrim edge, and
        // the padding after it insets the content 24dp within the white area.
        Column(
            modifier = Modifier
                .padding(24.dp)
                .background(Color.White)
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AndesText(
                text = message,
                style = AndesTheme.typography.textStyles.body.style,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button only calls onDismiss, and the overlay keeps no state of its own, so the
            // caller must stop composing it to hide it.
            AndesButton(
                onClick = onDismiss,
                hierarchy = AndesButtonHierarchy2.loud(),
                text = {
                    AndesText(
                        text = buttonText,
                    )
                },
            )
        }
    }
}
