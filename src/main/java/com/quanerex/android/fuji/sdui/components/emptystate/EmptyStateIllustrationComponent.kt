/*
 * Renders a server-driven empty state by mapping its deserialized params onto the Andes
 * empty-state composable. Render picks the size preset, wraps title and subtitle in text, and
 * builds optional image and action slots. RenderAction turns the action into either a button or a
 * text link component, each with its own tracking modifier. Child components get ids built from
 * this component's id plus a fixed suffix, and fresh default common params.
 */
package com.quanerex.android.fuji.sdui.components.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.emptystate.AndesEmptyState
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.fuji.fintechui.tracking.ButtonTracking
import com.quanerex.android.fuji.fintechui.tracking.TextLinkTracking
import com.quanerex.android.fuji.printer.withPrinterTracking
import com.quanerex.android.fuji.sdui.components.button.ButtonComponent
import com.quanerex.android.fuji.sdui.components.image.ImageComponent
import com.quanerex.android.fuji.sdui.components.textlink.TextLinkComponent
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("empty_state_illustration")
@Serializable
public data class EmptyStateIllustrationComponent(
    override val id: String,
    override val params: EmptyStateParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<EmptyStateParams> {

    /**
     * Each branch builds its child with an id made by appending a suffix to this id, so a button
     * and a text link from the same empty state get distinct ids. Each child is rendered with the
     * tracking modifier that matches its kind.
     */
    @Composable
    private fun RenderAction(action: EmptyStateAction) = when (action) {
        is EmptyStateAction.Button -> ButtonComponent(
            id = "$id-button",
            params = action.button,
            commonParams = FujiCommonParams()
        ).Render(Modifier.withPrinterTracking(ButtonTracking))

        is EmptyStateAction.TextLink -> TextLinkComponent(
            id = "$id-text-link",
            params = action.textLink,
            commonParams = FujiCommonParams()
        ).Render(Modifier.withPrinterTracking(TextLinkTracking))
    }

    /**
     * The image and action slots get a composable lambda only when their params are present,
     * otherwise null. The title and subtitle are always rendered.
     */
    @Composable
    override fun Render(modifier: Modifier) = AndesEmptyState(
        modifier = modifier,
        preset = when (params.size) {
            EmptyStateIllustrationSize.LARGE -> AndesEmptyStateSize.large()
            EmptyStateIllustrationSize.SMALL -> AndesEmptyStateSize.small()
            // No size sent: fall back to the Andes default.
            null -> AndesEmptyStateSize.Default
        },
        action = params.action?.let {
            { RenderAction(it) }
        },
        title = {
            AndesText(params.title)
        },
        caption = {
            AndesText(params.subtitle)
        },
        image = params.image?.let {
            { ImageComponent(id = "$id-illustration", params = it, commonParams = FujiCommonParams()).Render(Modifier) }
        }
    )
}
