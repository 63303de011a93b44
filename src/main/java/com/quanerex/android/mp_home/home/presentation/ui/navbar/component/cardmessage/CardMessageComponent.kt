/*
 * Renders the server-driven card_message payload. Render converts CardMessageParams into
 * CardMessageProperties, turning the optional onTap action into a click callback, then passes them
 * to CardMessage with horizontal padding added to the caller's modifier.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("card_message")
class CardMessageComponent : FujiSDUIComponent<CardMessageParams> {
    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Render(params: CardMessageParams, modifier: Modifier) {
        // This is null when the payload has no onTap, which leaves onClick null so the card gets
        // no tap action.
        val navigator = params.onTap?.rememberNavigator()
        // Keyed on the navigator, so the same lambda instance survives recompositions and keeps
        // CardMessageProperties equal for the remember inside CardMessage.
        val onTapCallback = navigator?.let { nav -> remember(nav) { { nav.goToSDUI(null) } } }
        CardMessage(
            properties = CardMessageProperties(
                badgeType = params.badgeType,
                title = params.title,
                message = params.message,
                onClick = onTapCallback
            ),
            modifier = modifier.padding(horizontal = FujiTheme.spacing.spacing400)
        )
    }
}
