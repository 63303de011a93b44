/*
 * Renders the logout modal's title as a Material3 Text, resolving modal.title to a string and
 * styling it with the theme's bodyLgBold typography.
 */
package com.quanerex.android.mp3.drawer.logout.presentation.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.drawer.logout.domain.LogoutModal
import com.quanerex.android.mp3.foundations.FujiTheme
import com.mercadopago.selling.utils.extensions.resolveString

@Composable
internal fun LogoutDialogTitle(modal: LogoutModal) = Text(
    text = modal.title.resolveString(),
    style = FujiTheme.typography.bodyLgBold,
)
