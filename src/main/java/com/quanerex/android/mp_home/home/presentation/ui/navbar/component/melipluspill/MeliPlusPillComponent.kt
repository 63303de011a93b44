/*
 * Renders the server-driven component registered as "meli_plus_pill" by mapping MeliPlusPillParams
 * into MeliPlusPillProperties and drawing MeliPlusPill with horizontal spacing400 padding. When an
 * onTap action is present, it becomes a navigator that the click handler drives.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.melipluspill

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("meli_plus_pill")
internal class MeliPlusPillComponent : FujiSDUIComponent<MeliPlusPillParams> {

    @SuppressLint("ComposeUnstableReceiver")
    @Composable
    override fun Render(params: MeliPlusPillParams, modifier: Modifier) {
        // The safe call skips rememberNavigator when onTap is null, which leaves navigator and
        // onClick null.
        val navigator = params.onTap?.rememberNavigator()

        MeliPlusPill(
            properties = MeliPlusPillProperties(
                title = params.title,
                accessibilityText = params.accessibilityText,
                // No click handler when there is no tap action to navigate to
                onClick = navigator?.let { nav -> { nav.goToSDUI(null) } },
            ),
            modifier = modifier.padding(horizontal = FujiTheme.spacing.spacing400),
        )
    }
}
