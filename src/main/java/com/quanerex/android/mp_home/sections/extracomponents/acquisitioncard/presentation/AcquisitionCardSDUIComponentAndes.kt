/*
 * Renders a server-driven acquisition card. The response params are turned into a domain model
 * during composition, then passed to AcquisitionCardContent together with two click handlers. The
 * primary click opens the card's deeplink with the card's event data. The secondary click opens
 * the bottom button's deeplink with that button's own event data. Missing colors, radius, text
 * style and sizes fall back to theme values or mapper constants, so sparse params still produce a
 * card.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.util.ColorUtils
import com.quanerex.android.mp_home.sections.creditcard.mapper.RotationPillMapper
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data.AcquisitionCardResponseAndes
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.AcquisitionCardModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BackgroundGradient
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomButton
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContent
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.ImageModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.SizeModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.TitleModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.mapper.AcquisitionCardMapper

@FujiSDUIComponentType("acquisition_card_andes")
class AcquisitionCardSDUIComponentAndes(
    override val id: String,
    override val params: AcquisitionCardResponseAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<AcquisitionCardResponseAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        // toModel is @Composable because it reads AndesTheme dimensions and typography, so it can
        // only be called from inside composition, as here.
        val model = params.toModel()
        val primaryTrackingHelper = u6.a()
        val secondaryTrackingHelper = u6.a()

        // remember keeps one lambda per combination of model and helper, and builds a new one when
        // either key changes.
        val primaryEventLambda: () -> Unit = remember(model, primaryTrackingHelper) {
            {
                // A null card deeplink makes the click a no-op, and null event data is sent as an
                // empty map.
                model.deeplink?.let { deeplink ->
                    primaryTrackingHelper.openDeeplink(deeplink, model.eventData ?: emptyMap())
                }
            }
        }

        val secondaryEventLambda: () -> Unit = remember(model, secondaryTrackingHelper) {
            {
                // Both the button and its deeplink must be present. toModel already drops a button
                // whose text is null or empty, so a button with text "" never triggers navigation.
                // The button's eventData is used here, not the card's.
                model.bottomContent?.button?.let { button ->
                    button.deeplink?.let { deeplink ->
                        secondaryTrackingHelper.openDeeplink(deeplink, button.eventData ?: emptyMap())
                    }
                }
            }
        }

        // fillMaxWidth is chained onto the caller's modifier, so any constraints the caller set
        // come first.
        AcquisitionCardContent(
            backgroundGradient = model.backgroundGradient,
            cornerRadius = model.cornerRadius,
            title = model.title,
            image = model.image,
            bottomContent = model.bottomContent,
            accessibilityText = model.accessibilityText,
            trackData = model.eventData ?: emptyMap(),
            modifier = modifier.fillMaxWidth(),
            onClickPrimaryEvent = primaryEventLambda,
            onClickSecondaryEvent = secondaryEventLambda
        )
    }

    @Composable
    private fun AcquisitionCardResponseAndes.toModel(): AcquisitionCardModel {
        // Each gradient end is parsed on its own, so an unparsable start color falls back to
        // START_COLOR_FALLBACK while a valid end color is kept.
        return AcquisitionCardModel(
            backgroundGradient = BackgroundGradient(
                ColorUtils.parseColor(backgroundColor?.start, AcquisitionCardMapper.START_COLOR_FALLBACK),
                ColorUtils.parseColor(backgroundColor?.end, AcquisitionCardMapper.END_COLOR_FALLBACK)
            ),
            cornerRadius = ColorUtils.parseDimension(cornerRadius, AndesTheme.dimensions.corners.cardRadius),
            title = title?.let {
                // A null title text becomes an empty string, and maxLines defaults to 3 only when
                // absent. An explicit value, even 0, passes through unchanged.
                TitleModel(
                    text = it.text.orEmpty(),
                    style = ColorUtils.parseTextStyle(it.style, AndesTheme.typography.titles.cardTitle.baseStyle),
                    textColor = ColorUtils.parseColor(it.textColor, AcquisitionCardMapper.TEXT_COLOR_FALLBACK),
                    maxLines = it.maxLines ?: 3
                )
            },
            image = image?.let {
                // Width and height default separately. A size of width 200 with a null height
                // gives 200x170, and a missing size gives 164x170. A null key becomes an empty
                // string.
                ImageModel(
                    it.key.orEmpty(),
                    SizeModel(
                        width = it.size?.width ?: 164,
                        height = it.size?.height ?: 170
                    )
                )
            },
            bottomContent = bottomContent?.let {
                // BottomContent is created whenever the response has a bottom section, even if
                // both the pill and the button map to null.
                BottomContent(
                    rotationPill = it.rotationPill?.let { pill -> RotationPillMapper.toRotationPill(pill) },
                    button = it.button?.let { button ->
                        button.text?.takeIf { text -> text.isNotEmpty() }?.let { text ->
                            BottomButton(
                                text = text,
                                deeplink = button.deeplink,
                                eventData = button.eventData
                            )
                        }
                    }
                )
            },
            deeplink = deeplink,
            accessibilityText = accessibilityText,
            eventData = eventData
        )
    }
}
