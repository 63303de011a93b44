/*
 * Renders a card from a FujiCardModel with the Compose FujiCard component and shows classic
 * Android views inside it. The type string is mapped to a FujiCardType, elevated cards get
 * padding, and taps go to onActionEvent with the model's onEvent. A view passed to setContent is
 * stored in contentViews and embedded through AndroidView each time the card composes.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_card

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens2
import com.quanerex.android.mp3.components.card.FujiCard
import com.quanerex.android.mp3.components.card.FujiCardBackgroundType
import com.quanerex.android.mp3.components.card.FujiCardProperties
import com.quanerex.android.mp3.components.card.FujiCardType
import com.quanerex.android.mp3.components.image.FujiImageSource
import java.util.Locale

/**
 * A view for the Fuji Card Component
 * See [FujiComponentView]
 */
class FujiCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiCardModel,
) : FujiComponentView<FujiCardModel>(context, attrs, defStyleAttr, model) {

    /**
     * Holds the views shown inside the card. setContent leaves at most one here, but every render
     * walks the whole list.
     */
    private val contentViews = ArrayList<View>()

    @Composable
    override fun RenderFujiComponent() {
        val cardType = stringToFujiCardType(model.cardType, model.secondaryBackground)
        var modifier: Modifier = Modifier
        // Only Elevated cards get 8dp spacing padding. Unknown type strings also fall back to
        // Elevated, so they are padded too; other types keep the empty Modifier.
        if (cardType == FujiCardType.Elevated) {
            modifier = Modifier.padding(SpacingTokens2.spacing8dp)
        }

        FujiCard(
            properties = FujiCardProperties(
                cardType = cardType,
                action = {
                    onActionEvent(model.onEvent)
                },
            ),
            modifier = Modifier.then(modifier),
            content = {
                contentViews.forEach { view ->
                    AndroidView(
                        factory = { view },
                    )
                }
            },
        )
    }

    /**
     * Clears the list before adding, so a second call swaps the view rather than showing two, then
     * calls refreshContent from the base.
     */
    fun setContent(contentView: View) {
        contentViews.clear()
        contentViews.add(contentView)
        refreshContent()
    }

    @Composable
    fun stringToFujiCardType(type: String, secondaryBackgroundModel: FujiSecondaryBackgroundModel?): FujiCardType {
        // Matching ignores case through uppercase with Locale.ROOT, so "outline" and "Outline"
        // both give Outlined. Any other string, such as "OUTLINED", falls back to Elevated.
        return when (type.uppercase(Locale.ROOT)) {
            "OUTLINE" -> FujiCardType.Outlined
            "ELEVATED" -> FujiCardType.Elevated
            "SECONDARY" -> {
                // For SECONDARY the image takes priority: if both image and color are set, the
                // remote image is used and the color is ignored.
                val background = if (secondaryBackgroundModel?.image != null) {
                    FujiCardBackgroundType.Image(
                        image = FujiImageSource.Remote(
                            value = secondaryBackgroundModel.image,
                        ),
                    )
                } else if (secondaryBackgroundModel?.color != null) {
                    // The color string is turned into a color value by FujiColorMapper.fromString.
                    FujiCardBackgroundType.Color(
                        backgroundColor = FujiColorMapper.fromString(secondaryBackgroundModel.color),
                    )
                } else {
                    // With no secondary background model, or with neither field set, the default
                    // Color background is used.
                    FujiCardBackgroundType.Color()
                }
                FujiCardType.Secondary(
                    backgroundType = background,
                )
            }
            else -> FujiCardType.Elevated
        }
    }
}
