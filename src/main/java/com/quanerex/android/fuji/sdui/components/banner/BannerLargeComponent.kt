/*
 * Renders a server-described large banner by turning its serialized params into arguments for
 * FintechBannerLarge. Render builds each piece in turn: the background and an optional logo as
 * ImageComponent renders, tap callbacks that run the remembered action executors on a coroutine
 * scope tied to the composition, the text or link content, and a style picked by enum ordinal. The
 * primary action is required, while a missing secondary action or logo becomes null. All pieces go
 * to FintechBannerLarge along with the caller's modifier.
 */
package com.quanerex.android.fuji.sdui.components.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.fuji.fintechui.banner.FintechBannerAfterContent
import com.quanerex.android.fuji.fintechui.banner.FintechBannerLarge
import com.quanerex.android.fuji.fintechui.banner.FintechBannerStyle
import com.quanerex.android.fuji.sdui.components.image.ImageComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("banner_large")
@Serializable
data class BannerLargeComponent(
    override val id: String,
    override val params: BannerLargeParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<BannerLargeParams> {
    @Composable
    override fun Render(modifier: Modifier) {
        // Coroutines launched from this scope are cancelled when the banner leaves the
        // composition.
        val scope = rememberCoroutineScope()

        val primaryHandler = rememberActionExecutor(params.primaryAction)
        val secondaryHandler = params.secondaryAction?.let { rememberActionExecutor(it) }

        val title = params.title
        // Child ids are derived from this component's id, so an id of "promo" gives
        // "promo-background".
        val background: @Composable () -> Unit = {
            ImageComponent(
                id = "$id-background",
                params = params.background,
                commonParams = FujiCommonParams()
            ).Render(Modifier.fillMaxWidth())
        }

        // Action handlers implement a suspending `execute()`; wrap in `scope.launch` because the UI callback is non-suspending.
        val primaryOnTap: () -> Unit = remember(scope, primaryHandler) {
            { scope.launch { primaryHandler.execute() } }
        }

        // Used as an expression without else, so the compiler requires these two branches to cover
        // every content type.
        val fintechContent = when (val content = params.content) {
            is BannerContentText -> FintechBannerAfterContent.Text(content.value)
            is BannerContentLink -> FintechBannerAfterContent.Link(content.value)
        }

        // Keyed on the handler so the callback keeps the same instance across recompositions; null
        // gives the banner no secondary tap.
        val secondaryOnTap: (() -> Unit)? = remember(scope, secondaryHandler) {
            if (secondaryHandler != null) {
                { scope.launch { secondaryHandler.execute() } }
            } else {
                null
            }
        }

        // BannerStyle declares two styles; without one the default fintech style is used.
        val fintechStyle = when (params.style?.ordinal) {
            // A null style and ordinal 0 both fall back to the default.
            null -> FintechBannerStyle.default()
            0 -> FintechBannerStyle.default()
            // The mapping follows declaration order, so reordering BannerStyle entries swaps which
            // style is used.
            1 -> FintechBannerStyle.alternate()
            else -> throw NoWhenBranchMatchedException()
        }

        val renderLogo: (@Composable () -> Unit)? = params.logo?.let { logoParams ->
            @Composable {
                ImageComponent(
                    id = "$id-logo",
                    params = logoParams,
                    commonParams = FujiCommonParams()
                ).Render(Modifier.fillMaxWidth())
            }
        }

        // Arguments are positional, so their order must match FintechBannerLarge's parameter list.
        FintechBannerLarge(
            title,
            background,
            primaryOnTap,
            fintechContent,
            modifier,
            secondaryOnTap,
            fintechStyle,
            renderLogo,
        )
    }
}
