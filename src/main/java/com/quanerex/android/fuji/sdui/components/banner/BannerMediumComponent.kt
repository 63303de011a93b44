/*
 * Renders a server-driven medium banner by translating its deserialized params into a call to the
 * BannerMedium composable. Taps run remembered action executors inside coroutines launched from a
 * scope tied to the composition. The illustration comes from a nested ImageComponent built from
 * params.image, with default-constructed common params and an id derived from this component's id.
 * Tag, footer, style and pill hierarchy are each mapped case by case through exhaustive when
 * expressions.
 */
package com.quanerex.android.fuji.sdui.components.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.fuji.sdui.core.rememberActionExecutor
import com.quanerex.android.andes.components.badge.BadgeHierarchy
import com.quanerex.android.fuji.fintechui.banner.BannerColors
import com.quanerex.android.fuji.fintechui.banner.BannerDefaults
import com.quanerex.android.fuji.fintechui.banner.BannerFooter
import com.quanerex.android.fuji.fintechui.banner.BannerMedium
import com.quanerex.android.fuji.fintechui.banner.BannerTag
import com.quanerex.android.fuji.sdui.components.icon.resolveIconVector
import com.quanerex.android.fuji.sdui.components.image.ImageComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("banner_medium")
@Serializable
data class BannerMediumComponent(
    override val id: String,
    override val params: BannerMediumParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BannerMediumParams> {

    @Composable
    override fun Render(modifier: Modifier) {
        // This scope is cancelled when Render leaves the composition, so any execute call still
        // running from a tap is cancelled with it.
        val coroutineScope = rememberCoroutineScope()
        val mainAction = rememberActionExecutor(params.action)
        // When no secondary action is sent, this stays null, and the additional-action tap
        // callback below becomes null as well.
        val secondaryAction = params.secondaryAction?.let { rememberActionExecutor(it) }

        // Each tap lambda is wrapped in remember, keyed on the scope and its executor, so the same
        // instance is passed across recompositions until one of those keys changes.
        BannerMedium(
            title = params.title,
            subtitle = params.subtitle,
            illustration = {
                ImageComponent(
                    id = "$id-image",
                    params = params.image,
                    commonParams = FujiCommonParams()
                ).Render(
                    modifier = Modifier.fillMaxWidth(),
                )
            },
            onAction = remember<() -> Unit>(coroutineScope, mainAction) {
                { coroutineScope.launch { mainAction.execute() } }
            },
            modifier = modifier,
            action = params.tag?.let { tag ->
                when (tag) {
                    is BannerPillTagParams -> BannerTag.pill(
                        tag.text,
                        tag.color.toAndesBadgeColor(),
                        when (tag.hierarchy) {
                            BannerPillHierarchy.PRIMARY -> BadgeHierarchy.Primary
                            BannerPillHierarchy.SECONDARY -> BadgeHierarchy.Secondary
                            // A missing hierarchy gets the same badge hierarchy as an explicit
                            // SECONDARY.
                            null -> BadgeHierarchy.Secondary
                        },
                        tag.icon?.let { resolveIconVector(it.name, it.size) },
                        tag.description
                    )
                    is BannerDefaultTagParams -> BannerTag.default()
                    is BannerTextTagParams -> BannerTag.text(tag.text)
                }
            },
            footer = params.footer?.let { footer ->
                when (footer) {
                    is BannerTextFooterParams -> BannerFooter.text(footer.text)
                }
            },
            onAdditionalActionTap = remember<(() -> Unit)?>(coroutineScope, secondaryAction) {
                // Only a present executor produces a handler; otherwise BannerMedium receives no
                // handler at all, not a lambda that does nothing.
                if (secondaryAction != null) {
                    { coroutineScope.launch { secondaryAction.execute() } }
                } else {
                    null
                }
            },
            bannerStyle = when (params.style) {
                // The two explicit styles map one-to-one onto the matching preset BannerColors.
                BannerStyle.PRIMARY -> BannerColors.primary()
                BannerStyle.SECONDARY -> BannerColors.secondary()
                // No style given: fall back to the banner's default colors
                null -> BannerDefaults.colors()
            },
            additionalAction = params.additionalAction?.toBannerAdditionalActionEnum()
        )
    }
}
