/*
 * Shows an error state that fills its space: the given message is centered, with one loud button
 * below it whose tap calls onRetry. The caller's modifier applies only to the outer column, and
 * the button label falls back to a login string resource when no text is passed.
 */
package com.quanerex.android.mercadopago_login.login.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.mercadopago_login.login.LoginStringResources

/**
 * The default label is resolved with stringResource during composition, so it follows the current
 * resources; callers can pass their own text instead.
 */
@Composable
fun ErrorScreen(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    buttonText: String = stringResource(LoginStringResources.mercadopago_login_login_site_selection_confirm)
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        AndesText(
            text = message,
            modifier = Modifier.padding(16.dp),
            style = AndesTheme.typography.body.medium.regular,
            textAlign = TextAlign.Center
        )
        // The text also has 16dp of padding on every side, so this spacer leaves 32dp between the
        // message and the button.
        Spacer(modifier = Modifier.height(16.dp))
        AndesButton(
            onClick = onRetry,
            content = { AndesText(text = buttonText) },
            hierarchy = AndesButtonHierarchy2.loud()
        )
    }
}
