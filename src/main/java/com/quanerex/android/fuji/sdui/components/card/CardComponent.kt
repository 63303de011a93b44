/*
 * Renders a server-driven card by translating its deserialized parameters into one AndesCard call.
 * Render turns the optional action into a click value, maps the optional padding and appearance
 * enums to Andes values with fallbacks for absent ones, and passes nested content to renderContent
 * inside the card.
 */
package com.quanerex.android.fuji.sdui.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_face.e4
import com.quanerex.android.andes.components.card.AndesCard
import com.quanerex.android.andes.components.card.AndesCardAppearance
import com.quanerex.android.andes.components.card.AndesCardPadding
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.fuji.sdui.core.renderContent
import kotlinx.serialization.Serializable

@FujiSDUIComponentType("card")
@Serializable
data class CardComponent(
    override val id: String,
    override val params: CardParams,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<CardParams> {
    @Composable
    override fun Render(modifier: Modifier) {
        // onClick stays null when the payload carries no action.
        val onClick = params.action?.let {
            e4.e(it, null)
        }

        // Remembered so the same interaction source survives recompositions instead of being
        // recreated each time.
        val interactionSource = remember { MutableInteractionSource() }

        val cardPadding =
            when (params.padding) {
                // A missing padding falls back to Default, which no CardPadding entry maps to.
                null -> AndesCardPadding.Default
                CardPadding.NONE -> AndesCardPadding.None
                CardPadding.LARGE -> AndesCardPadding.Large
                CardPadding.HUGE -> AndesCardPadding.Huge
                CardPadding.X_HUGE -> AndesCardPadding.XHuge
            }

        val cardAppearance =
            when (params.appearance) {
                // A missing appearance yields AndesCardAppearance.Default, while an explicit
                // DEFAULT yields Filled.
                null -> AndesCardAppearance.Default
                CardAppearance.DEFAULT -> AndesCardAppearance.Filled
                CardAppearance.HIGHLIGHT -> AndesCardAppearance.Highlighted
            }

        AndesCard(
            modifier = modifier,
            padding = cardPadding,
            appearance = cardAppearance,
            onClick = onClick,
            hasBorder = params.isBordered.not(),
            interactionSource = interactionSource,
        ) {
            // Nested components render inside the card's content slot.
            renderContent(params.content)
        }
    }
}
