/*
 * Renders a server-driven medium banner by mapping a BannerMediumParams model onto
 * FujiBannerMediumProperties and drawing it with FujiBanner.Medium. Pre-content and after-content
 * variants are translated case by case, and an absent variant becomes null. The tap action and the
 * optional close action are resolved into remembered SDUI actions, whose execution is launched in
 * a coroutine scope owned by this composition.
 */
package com.quanerex.android.mp3.sdui.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.banner.FujiBanner
import com.quanerex.android.mp3.components.banner.FujiBannerAfterContent
import com.quanerex.android.mp3.components.banner.FujiBannerMediumProperties
import com.quanerex.android.mp3.components.banner.FujiBannerPreContent
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("banner_medium")
class BannerMediumComponent : FujiSDUIComponent<BannerMediumParams> {

    @Composable
    override fun Render(params: BannerMediumParams, modifier: Modifier) {
        // The scope is bound to this composition, so any action still running is cancelled when
        // the banner leaves composition.
        val coroutineScope = rememberCoroutineScope()
        val onTapAction = rememberFujiSDUIAction(model = params.onTap)
        // A close action is built only when the model supplies onClose; when it is null, the
        // onClose callback passed below is also null.
        val onCloseAction = params.onClose?.let { rememberFujiSDUIAction(model = it) }

        FujiBanner.Medium(
            properties = FujiBannerMediumProperties(
                header = FujiTextProperties(text = params.header),
                textLinkText = params.textLinkText,
                image = FujiImageSource.Remote(params.image),
                // Pre content (badges, etc.)
                preContent = when (val preContent = params.preContent) {
                    is Pill -> {
                        // A present icon is wrapped as a custom icon source, and a missing icon
                        // stays null.
                        FujiBannerPreContent.Pill(
                            value = preContent.value,
                            style = preContent.style.value,
                            icon = preContent.icon?.let { FujiImageSource.Icon.Custom(it) }
                        )
                    }
                    is BannerPreContentMeliPlus -> {
                        FujiBannerPreContent.MeliPlus()
                    }
                    is Volanta -> {
                        FujiBannerPreContent.Volanta(preContent.value)
                    }
                    // With no pre content in the model, the banner gets no pre content.
                    null -> null
                },
                afterContent = when (val afterContent = params.afterContent) {
                    is Text -> {
                        FujiBannerAfterContent.Text(FujiTextProperties(text = afterContent.value))
                    }
                    null -> null
                },
                backgroundColor = params.backgroundColor?.toFujiBackgroundColor(),
                backgroundType = params.backgroundType.value,
                onClick = remember<() -> Unit>(coroutineScope, onTapAction) {
                    {
                        // Execution is launched rather than run inline, so the click handler
                        // returns immediately.
                        coroutineScope.launch {
                            onTapAction.execute()
                        }
                    }
                },
                onClose = onCloseAction?.let { action ->
                    remember<() -> Unit> {
                        {
                            coroutineScope.launch {
                                action.execute()
                            }
                        }
                    }
                }
            ),
            modifier = modifier
        )
    }
}
