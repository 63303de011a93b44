/*
 * Maps server-sent drawer_banner params onto BannerProperties and hands them to DrawerBanner. A
 * missing style falls back to PRIMARY, and a tap action becomes a click lambda only when onTap is
 * present.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

/**
 * Params for this type are deserialised to BannerParams, the component's type argument.
 */
@FujiSDUIType("drawer_banner")
internal class BannerComponent : FujiSDUIComponent<BannerParams> {

    /** Renders the drawer banner, remembering any tap action via [rememberFujiSDUIAction]. */
    @Composable
    override fun Render(params: BannerParams, modifier: Modifier) {
        // The scope is tied to this composition, so launched actions are cancelled when the banner
        // leaves it.
        val scope = rememberCoroutineScope()
        // Stays null when the params carry no tap action, which leaves onClick null below.
        val onTap = params.onTap?.let { rememberFujiSDUIAction(it) }
        // An absent style or style value both fall back to PRIMARY; a null leftIconAspect stays
        // null instead of becoming a number.
        DrawerBanner(
            BannerProperties(
                text = params.text,
                leftIcon = params.leftIcon,
                rightIcon = params.rightIcon,
                style = params.style?.value ?: BannerProperties.Style.PRIMARY,
                backgroundImage = params.backgroundImage,
                backgroundColor = params.backgroundColor,
                leftIconAspect = params.leftIconAspect?.toFloat(),
                onClick = onTap?.let {
                    // Keyed on scope and action, so the same lambda is reused across
                    // recompositions, and each tap launches the action without blocking the click.
                    action -> remember<() -> Unit>(scope, action) { { scope.launch { action.execute() } } }
                },
            ),
            modifier = modifier,
        )
    }
}
