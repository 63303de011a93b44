/*
 * Draws the top bar of a login screen: a full-width row with 8dp padding on every side. It holds a
 * back icon button and, only when showHelpButton is true, a help icon button. Both buttons share
 * the medium size and quiet hierarchy, and each sends its tap to the matching callback from the
 * caller. The inner icons have null content descriptions, so screen readers get only the
 * string-resource description set on each button rather than a second one from the icon.
 */
package com.quanerex.android.login.challenges.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.login.R

/**
 * Cabecera de login con botón de volver y, opcionalmente, botón de ayuda.
 */
@Suppress("FUNCTION_NAME")
@Composable
fun LoginHeaderComponent(
    showHelpButton: Boolean = false,
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // SpaceBetween puts the back button at the start and the help button at the end. When help is
    // hidden, the single child stays at the start, because SpaceBetween places a lone item there.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 8.dp,
                vertical = 8.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Botón de retroceso
        AndesIconButton(
            onClick = { onBackClick() },
            contentDescription = stringResource(R.string.login_input_activity_back_content_description),
            size = com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize.medium(),
            hierarchy = AndesButtonHierarchy2.quiet(),
            labelIcon = {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        )

        // Botón de ayuda, visible solo si showHelpButton es true
        if (showHelpButton) {
            // This button is emitted only under the if, so turning showHelpButton off removes it
            // from composition instead of hiding it, and the space it took is freed too.
            AndesIconButton(
                onClick = { onHelpClick() },
                contentDescription = stringResource(R.string.login_help_button_content_description),
                size = com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize.medium(),
                hierarchy = AndesButtonHierarchy2.quiet(),
                labelIcon = {
                    Icon(imageVector = Icons.Default.Info, contentDescription = null)
                }
            )
        }
    }
}

/**
 * Previsualización de LoginHeaderComponent envuelta en GlobalTheme.
 */
@Preview(showBackground = true)
@Composable
fun LoginHeaderComponentPreview() {
    // Uses every default, so the preview shows only the back button, with no-op callbacks.
    GlobalTheme { LoginHeaderComponent() }
}
