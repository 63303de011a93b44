/*
 * Builds a ScoringCardModel from the server-driven scoring_card_andes response and renders it with
 * ScoringCard. Render maps the optional title, the padding and one of three content variants into
 * domain configs, fills each missing field with a fixed default, and passes the remaining fields
 * through unchanged. The whole mapping runs again on every recomposition, since nothing in it is
 * remembered.
 */
package com.quanerex.android.mp_home.sections.scoringX.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp_home.sections.scoringX.data.GaugeResponse
import com.quanerex.android.mp_home.sections.scoringX.data.ImageResponse
import com.quanerex.android.mp_home.sections.scoringX.data.NumericScoreResponse
import com.quanerex.android.mp_home.sections.scoringX.data.ScoringCardAndesResponse
import com.quanerex.android.mp_home.sections.scoringX.domain.GaugeConfig
import com.quanerex.android.mp_home.sections.scoringX.domain.GradientConfig
import com.quanerex.android.mp_home.sections.scoringX.domain.ImageConfigX
import com.quanerex.android.mp_home.sections.scoringX.domain.ImageSize
import com.quanerex.android.mp_home.sections.scoringX.domain.NumericScoreConfig
import com.quanerex.android.mp_home.sections.scoringX.domain.PaddingConfig
import com.quanerex.android.mp_home.sections.scoringX.domain.ScoringCardModel
import com.quanerex.android.mp_home.sections.scoringX.domain.TitleConfig
import com.quanerex.android.mp_home.sections.scoringX.mapper.toColor
import com.quanerex.android.mp_home.sections.scoringX.mapper.toDp

@FujiSDUIComponentType("scoring_card_andes")
class ScoringCardAndesSDUIComponent(
    override val id: String,
    override val params: ScoringCardAndesResponse,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<ScoringCardAndesResponse> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A null title gives a null titleConfig. A title with no text or style gets an empty
        // string and bodyMediumDefault.
        val titleConfig = params.title?.let { titleDTO ->
            TitleConfig(
                content = titleDTO.text ?: "",
                style = titleDTO.style ?: "bodyMediumDefault",
                color = titleDTO.color?.let { colorKey ->
                    try {
                        // The key is upper-cased in the root locale and its dots become
                        // underscores, so text.primary turns into TEXT_PRIMARY. A name that
                        // valueOf rejects is caught as null and also falls back to TEXT_PRIMARY.
                        FujiColorToken.valueOf(
                            colorKey.uppercase(java.util.Locale.ROOT).replace(".", "_")
                        )
                    } catch (e: Exception) {
                        null
                    }
                } ?: FujiColorToken.TEXT_PRIMARY
            )
        }

        val backgroundColor = params.backgroundColor
        // Each axis falls back to 16.dp when contentPadding or its value is absent or toDp yields
        // null.
        val padding = PaddingConfig(
            vertical = params.contentPadding?.vertical.toDp() ?: 16.dp,
            horizontal = params.contentPadding?.horizontal.toDp() ?: 16.dp
        )

        // Branches on the content's runtime type, and null or any other type leaves the card with
        // null content. A gauge defaults to progress 0, an empty label, Color.e_3 for a missing
        // gradient or endpoint, two ticks and no animation. An image with no key gets an empty
        // string and ImageSize(100, 50). A numeric score falls back to the opaque color 67, 76,
        // 228 for both its colors.
        val content = when (val c = params.scoringContent?.content) {
            is GaugeResponse -> GaugeConfig(
                progress = c.progress?.toInt() ?: 0,
                strokeLabel = c.text ?: "",
                gradient = c.gradient?.let { g ->
                    GradientConfig(
                        // Guardamos directamente los colores ya parseados
                        start = g.start?.toColor() ?: Color.e_3,
                        end = g.end?.toColor() ?: Color.e_3
                    )
                } ?: GradientConfig(
                    start = Color.e_3,
                    end = Color.e_3
                ),
                numberOfTicks = c.numberOfTicks ?: 2,
                animate = c.isAnimated ?: false
            )

            is ImageResponse -> ImageConfigX(
                key = c.key ?: "",
                size = c.size ?: ImageSize(100, 50)
            )

            is NumericScoreResponse -> NumericScoreConfig(
                progress = c.progress,
                color = c.color.toColor() ?: Color(67, 76, 228, 255),
                textContent = c.text?.text,
                textColor = c.text?.textColor.toColor() ?: Color(67, 76, 228, 255)
            )

            else -> null
        }

        // Background color, accessibility text, deeplink and event data go into the model as
        // received, with no defaults.
        val cardModel = ScoringCardModel(
            title = titleConfig,
            backgroundColor = backgroundColor,
            padding = padding,
            content = content,
            accessibilityText = params.accessibilityText,
            deeplink = params.deeplink,
            eventData = params.eventData
        )

        ScoringCard(model = cardModel, modifier = modifier)
    }
}
