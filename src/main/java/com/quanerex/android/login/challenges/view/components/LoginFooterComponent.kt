/*
 * Draws the login screen's footer: one small, non-inverted AndesTextlink whose label comes from
 * the login_footer_text string resource. It sits centered in a full-width box with 16dp padding on
 * every side. The caller's onClick is handed straight to the link, and its default does nothing,
 * so the preview can render it without a handler.
 */
package com.quanerex.android.login.challenges.view.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.textlink.AndesTextlink
import com.quanerex.android.andes.components.textlink.TextlinkSize
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.login.R

/**
 * Pie de la pantalla de login con un AndesTextlink centrado.
 */
@Suppress("FUNCTION_NAME")
@SuppressLint("AndesTokenStyleUsageDetector")
@Composable
internal fun LoginFooterComponent(
    onClick: () -> Unit = {}
) {
    // The Column has a default Modifier, top arrangement and only the one Box inside, so it adds
    // no spacing; the footer's size comes from the Box padding and the link.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Box que centra el componente Andes
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label is given as a composable slot, not a plain string, so stringResource
            // resolves the text while the link is being composed.
            AndesTextlink(
                onClick = onClick,
                size = TextlinkSize.small(),
                inverted = false,
                labelFont = {
                    Text(text = stringResource(R.string.login_footer_text))
                }
            )
        }
    }
}

/**
 * Previsualización de LoginFooterComponent envuelta en GlobalTheme.
 */
@Preview(showBackground = true)
@Composable
fun LoginFooterComponentPreview() {
    // Uses the default no-op onClick, so tapping the link in the preview does nothing.
    GlobalTheme { LoginFooterComponent() }
}
