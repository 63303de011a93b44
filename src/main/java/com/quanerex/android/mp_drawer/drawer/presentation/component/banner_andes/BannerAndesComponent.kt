/*
 * Renders a server-driven drawer banner, registered under the type drawer_banner_andes, by passing
 * its params to BannerAndes. Blank text is recorded as an error and nothing is drawn. Otherwise an
 * optional tap action becomes an executor, and its suspending execute runs in a coroutine scope
 * tied to the composition.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_andes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import kotlinx.coroutines.launch

@FujiSDUIComponentType("drawer_banner_andes")
internal class BannerAndesComponent(
    override val id: String,
    override val params: BannerAndesParams,
    override val commonParams: FujiCommonParams = FujiCommonParams(),
) : FujiSDUIComponent<BannerAndesParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // Blank covers both empty and whitespace-only text, such as " ", and the return happens
        // before anything is remembered.
        if (params.text.isBlank()) {
            AppMonitoring.errorTracking.recordMessage("BannerAndesComponent: text param is blank")
            return
        }

        val scope = rememberCoroutineScope()
        val onTap = params.onTap
        // With no tap action there is no executor, so BannerAndes receives a null onTap.
        val executor = onTap?.let { rememberActionExecutor(it) }

        BannerAndes(
            text = params.text,
            leftIconUrl = params.leftIcon,
            rightIconUrl = params.rightIcon,
            modifier = modifier,
            backgroundImageUrl = params.backgroundImage,
            backgroundColor = params.backgroundColor,
            leftIconAspectRatio = params.leftIconAspect?.toFloat(),
            style = params.style,
            // The tap action is suspending, so it runs in the composition's scope
            onTap = executor?.let { act -> { scope.launch { act.execute() } } },
        )
    }
}
