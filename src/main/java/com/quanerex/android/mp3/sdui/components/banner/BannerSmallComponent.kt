/*
 * Renders a server-driven small banner by mapping BannerSmallParams fields onto FujiBanner.Small
 * properties. Tap and close actions are resolved with rememberFujiSDUIAction, and each click
 * launches that action's execute call in a coroutine from a composition-bound scope, so the click
 * lambdas themselves do not suspend.
 */
package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.banner.FujiBanner
import com.quanerex.android.mp3.components.banner.FujiBannerSmallProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * Small banner component for Fuji Design System SDUI, registered as "banner_small".
 *
 * The tap action is always wired; the close action only when the params provide one.
 *
 * @see BannerSmallParams
 */
@FujiSDUIType("banner_small")
class BannerSmallComponent : FujiSDUIComponent<BannerSmallParams> {
    @Composable
    override fun Render(
        params: BannerSmallParams,
        modifier: Modifier,
    ) {
        // The scope is cancelled when this banner leaves the composition, which also cancels any
        // action still running.
        val scope = rememberCoroutineScope()

        val onTap = rememberFujiSDUIAction(params.onTap)
        // With no close action in the params, this stays null, and the banner gets a null close
        // handler.
        val onClose = params.onClose?.let { rememberFujiSDUIAction(it) }

        // A missing background color passes through as null, and the image string is always loaded
        // as a remote source.
        FujiBanner.Small(
            properties =
                FujiBannerSmallProperties(
                    header = FujiTextProperties(params.header),
                    textLinkText = params.textLinkText,
                    image = FujiImageSource.Remote(params.image),
                    backgroundColor = params.backgroundColor?.toFujiBackgroundColor(),
                    backgroundType = params.backgroundType.value,
                    onClick = { scope.launch { onTap.execute() } },
                    onClose = onClose?.let { { scope.launch { it.execute() } } },
                ),
            modifier = modifier,
        )
    }
}
