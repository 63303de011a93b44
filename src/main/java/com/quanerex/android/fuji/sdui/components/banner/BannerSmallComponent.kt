/*
 * Renders a serialized "banner_small" component as a FintechSmallBanner. Render first turns the
 * primary and optional secondary actions into executors. It then wraps each executor in a
 * remembered click lambda that starts it on the composition's coroutine scope, and maps the style
 * enum to a banner style. Last, it passes a nested ImageComponent and an optional footer in as
 * slot content.
 */
package com.quanerex.android.fuji.sdui.components.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.fintechui.banner.FintechBannerStyle
import com.quanerex.android.fuji.fintechui.banner.FintechSmallBanner
import com.quanerex.android.fuji.sdui.components.image.ImageComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@FujiSDUIComponentType(value = "banner_small")
@Serializable
data class BannerSmallComponent(
    override val id: String,
    override val params: BannerSmallParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BannerSmallParams> {

    @Composable
    override fun Render(
        modifier: Modifier
    ) {
        val coroutineScope = rememberCoroutineScope()

        val primaryActionHandler = rememberActionExecutor(params.primaryTap)
        // This is null when the payload has no secondary action, which later makes onSecondaryTap
        // null.
        val secondaryTapAction = params.secondaryAction?.let { secondaryTap ->
            rememberActionExecutor(secondaryTap)
        }
        val title = params.title
        val description = params.description

        // Keying on the scope and the executor keeps the same lambda instance across
        // recompositions until either one changes.
        val onActionCallback =  remember(coroutineScope, primaryActionHandler) {
            {
                coroutineScope.launch {
                    primaryActionHandler.execute()
                }
                // launch returns a Job, so this explicit Unit makes the lambda's type () -> Unit.
                Unit
            }
        }

        // This stays null without a secondary handler, so the banner gets no secondary tap
        // callback.
        val onSecondaryTapCallback = remember(coroutineScope,secondaryTapAction) {
            secondaryTapAction?.let { handler ->
                {
                    coroutineScope.launch {
                        handler.execute()
                    }
                    Unit
                }
            }
        }

        // Without an explicit style the banner falls back to the light style
        val bannerStyle = when (params.style) {
            BannerStyle.LIGHT -> FintechBannerStyle.Light
            BannerStyle.DARK -> FintechBannerStyle.Dark
            null -> FintechBannerStyle.Light
        }

        // The nested image reuses this component's id with a suffix, so "promo" becomes
        // "promo-image", and it uses default common params.
        FintechSmallBanner(
            title = title,
            subtitle = description,
            onTap = onActionCallback,
            modifier = modifier,
            onSecondaryTap = onSecondaryTapCallback,
            style = bannerStyle,
            imageContent = {
                val imageComponent = ImageComponent(
                    id = "$id-image",
                    params = params.image,
                    commonParams = FujiCommonParams()
                )
                imageComponent.Render(Modifier)
            },
            footerContent = params.footer?.let { FintechFooter(footer = it)}
        )
    }
}
