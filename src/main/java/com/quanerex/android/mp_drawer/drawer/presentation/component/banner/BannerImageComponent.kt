/*
 * Wraps the server-sent image in BannerImageProperties and renders it through DrawerBannerImage. A
 * click lambda is built only when the params include onTap.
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
 * Params for this type are deserialised to BannerImageParams, the component's type argument.
 */
@FujiSDUIType("drawer_banner_image")
class BannerImageComponent : FujiSDUIComponent<BannerImageParams> {

    /** Renders the image banner, remembering any tap action via [rememberFujiSDUIAction]. */
    @Composable
    override fun Render(params: BannerImageParams, modifier: Modifier) {
        // Launched work lives only as long as this composition.
        val scope = rememberCoroutineScope()
        // Null when there is no tap action, so onClick is also null.
        val onTap = params.onTap?.let { rememberFujiSDUIAction(it) }
        DrawerBannerImage(
            banner = BannerImageProperties(
                image = params.image,
                onClick = onTap?.let {
                    // Reused until scope or action changes; each tap runs the action in a new
                    // coroutine.
                    action -> remember<() -> Unit>(scope, action) { { scope.launch { action.execute() } } }
                },
            ),
            modifier = modifier,
        )
    }
}
