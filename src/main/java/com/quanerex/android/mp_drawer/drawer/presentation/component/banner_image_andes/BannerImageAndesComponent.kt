package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_image_andes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.ActionExecutor
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType

import kotlinx.coroutines.launch

/**
 * A composable component that renders a banner from an image URL.
 * If the image param is missing, an error is reported and nothing is rendered.
 */
@FujiSDUIComponentType("drawer_banner_image_andes")
class BannerImageAndesComponent(
    override val id: String,
    override val params: BannerImageAndesParams,
    override val commonParams: FujiCommonParams = FujiCommonParams()
) : FujiSDUIComponent<BannerImageAndesParams> {

    /**
     * Draws nothing when image is null; a tap callback exists only when onTap is set.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        // If the param is null, we report an error and exit rendering.
        val imageUrl = params.image ?: run {
            // Runs on every composition while image is null, so this message can be recorded
            // repeatedly.
            AppMonitoring.errorTracking.recordMessage("BannerImageAndesComponent: image param is null")
            return
        }

        val coroutineScope = rememberCoroutineScope()
        // Without onTap, tapAction is null, so the banner gets a null tap callback.
        val executor: ActionExecutor? = params.onTap?.let { onTapAction -> rememberActionExecutor(onTapAction) }
        // Tap callback that runs the action on the composition's coroutine scope
        val tapAction: (() -> Unit)? = executor?.let { actionExecutor ->
            remember<() -> Unit>(coroutineScope, actionExecutor) {
                {
                    // This scope is cancelled when the component leaves composition, which also
                    // cancels an action still running.
                    coroutineScope.launch {
                        actionExecutor.execute()
                    }
                }
            }
        }

        BuyerQrComponentUtils.BuyerQrBannerImageAndes(imageUrl, modifier, tapAction)
    }
}
