/*
 * Turns an "acquisition_card" server response into an acquisition card on screen. Render first
 * maps the nullable response fields into an AcquisitionCardModel, filling a fixed default wherever
 * a field is absent or cannot be parsed. It then creates one navigator for the card's onTap action
 * and one for the bottom button's action. Finally it draws AcquisitionCard, sending card taps to
 * the first navigator and button taps to the second.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.android.gms.internal.mlkit_vision_face.w3
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.data.AcquisitionCardResponse
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.AcquisitionCardModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BackgroundColorModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentButtonModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.ImageModel2
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.SizeModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.TitleModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.mapper.AcquisitionCardStyle

@FujiSDUIType("acquisition_card")
class AcquisitionCardSDIComponent : FujiSDUIComponent<AcquisitionCardResponse> {
    @Composable
    @Suppress("LongMethod")
    override fun Render(
        params: AcquisitionCardResponse,
        modifier: Modifier
    ) {
        // Every field is resolved here, before any drawing, so AcquisitionCard only ever receives
        // non-null colors, radius and size values.
        val model = AcquisitionCardModel(
            background = BackgroundColorModel(
                start = runCatching {
                    // A missing start color throws inside runCatching on purpose, so it shares the
                    // fallback with a malformed string that parseColor rejects (for example
                    // "#GG0000"). Either case yields AcquisitionCardStyle.transparentColor.
                    Color(
                        parseColor(
                            params.backgroundColor?.start
                                ?: throw IllegalArgumentException(),
                        ),
                    )
                }.getOrElse { AcquisitionCardStyle.transparentColor },
                end = runCatching {
                    // The fallback for a missing or unparseable end color is
                    // transparentBorderColor, not the transparentColor used for start. A card
                    // whose start color is missing can therefore still get a different end color.
                    Color(
                        parseColor(
                            params.backgroundColor?.end
                                ?: throw IllegalArgumentException(),
                        ),
                    )
                }.getOrElse { AcquisitionCardStyle.transparentBorderColor },
            ),
            radius = params.cornerRadius ?: AcquisitionCardStyle.radius,
            title = params.title?.let {
                // The title is built only when the response has one, and each property falls back
                // on its own. Null text becomes an empty string, the style becomes HEADING_XSMALL,
                // the color becomes TEXT_INVERSE and maxLines becomes 3.
                TitleModel(
                    text = it.text.orEmpty(),
                    style = it.style ?: FujiTypographyToken.HEADING_XSMALL,
                    textColor = it.textColor ?: FujiColorToken.TEXT_INVERSE,
                    maxLines = it.maxLines ?: 3,
                )
            },
            image = params.image?.let {
                // Width and height default separately. A response with width 200 and no height
                // gives a 200x170 image, and a missing size object gives 164x170.
                ImageModel2(
                    key = it.key.orEmpty(),
                    size = SizeModel(
                        width = it.size?.width ?: 164,
                        height = it.size?.height ?: 170,
                    ),
                )
            },
            bottomContent = params.bottomContent?.let {
                BottomContentModel(
                    rotationPill = it.rotationPill?.let { pill -> w3.d(pill) },
                    button = it.button?.let { button ->
                        val (label, action) = button
                        // A null or empty label drops the whole button, even when an action is
                        // present. In that case buttonNavigator below is created with a null
                        // action.
                        if (label.isNullOrEmpty()) {
                            null
                        } else {
                            BottomContentButtonModel(
                                label = label,
                                action = action,
                                eventData = button.eventData,
                            )
                        }
                    },
                )
            },
            onTap = params.onTap,
            accessibilityText = params.accessibilityText,
            eventData = params.eventData,
        )

        // Both navigators are created on every composition, before AcquisitionCard is drawn, so
        // the tap lambdas below can capture them.
        val mainNavigator = rememberNavigator(model.onTap)
        val buttonNavigator = rememberNavigator(model.bottomContent?.button?.action)

        // The title model is repackaged as FujiTextProperties. Null eventData is passed as an
        // empty value, and fillMaxWidth is added after the caller's modifier.
        AcquisitionCard(
            background = model.background,
            radius = model.radius,
            image = model.image,
            title = model.title?.let {
                FujiTextProperties(
                    text = it.text,
                    style = it.style,
                    color = it.textColor,
                    maxLines = it.maxLines,
                )
            },
            bottomContent = model.bottomContent,
            accessibilityText = model.accessibilityText,
            eventData = model.eventData.orEmpty(),
            modifier = modifier.fillMaxWidth(),
            onTap = { mainNavigator.goToSDUI(null) },
            onButtonTap = { buttonNavigator.goToSDUI(null) },
        )
    }
}
