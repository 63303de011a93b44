/*
 * Draws a server-driven seasonal banner from its response parameters. Render first turns the
 * parameters into a UI model through toUiModel, then chooses the composable that matches the
 * model's variant. It also wires a click handler that opens the model's deeplink through
 * TrackingHelper2, passing along the event data. When the content, its image or the banner size is
 * missing, no model is built and nothing is drawn. Header data goes through its own mapper, which
 * drops blank image keys and blank labels.
 */
package com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.helper.TrackingHelper2
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data.BannerType
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data.HeaderResponse
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data.SeasonalBannerContentResponse
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.data.SeasonalBannerResponse
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain.SeasonalBannerHeader
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain.SeasonalBannerImage
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain.SeasonalBannerImageModel
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain.SeasonalBannerSimpleModel
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain.SeasonalBannerWithHeaderModel
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.domain.ImageType
import com.quanerex.android.mp_home.sections.extracomponents.seasonalbanner.mapper.SeasonalBannerUiModel

@FujiSDUIComponentType("seasonal_banner")
class SeasonalBannerSDUIComponent(
    override val id: String,
    override val params: SeasonalBannerResponse,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<SeasonalBannerResponse> {

    @Composable
    override fun Render(modifier: Modifier) {
        // A null content skips mapping entirely, so uiModel is null and the null branch below
        // draws nothing.
        val uiModel = params.content?.let { content ->
            toUiModel(params = params, content = content)
        }

        when (uiModel) {
            is SeasonalBannerUiModel.Simple -> {
                val model = uiModel.model
                // The helper is fetched on every recomposition. It is one of the keys for the
                // remembered click lambda, so a different instance produces a new lambda.
                val trackingHelper: TrackingHelper2 = u6.a()
                var contentModifier = modifier
                // Attach impression tracking only when there is event data to report
                if (!model.eventData.isNullOrEmpty()) {
                    // The key argument is the decimal string of eventData.hashCode(). Equal
                    // eventData maps therefore always produce the same key.
                    contentModifier = k6.a(modifier, model.eventData.hashCode().toString(), model.eventData)
                }
                SeasonalBannerSimpleV2(
                    modifier = contentModifier,
                    onCLick = remember(trackingHelper, model) {
                        ({ trackingHelper.openDeeplink(model.linkTo.orEmpty(), model.eventData) })
                    },
                    model = model
                )
            }

            is SeasonalBannerUiModel.WithHeader -> {
                // This branch mirrors the Simple branch step for step and differs only in the
                // composable it calls.
                val model = uiModel.model
                val trackingHelper: TrackingHelper2 = u6.a()
                var contentModifier = modifier
                // Attach impression tracking only when there is event data to report
                if (!model.eventData.isNullOrEmpty()) {
                    contentModifier = k6.a(modifier, model.eventData.hashCode().toString(), model.eventData)
                }
                SeasonalBanner(
                    modifier = contentModifier,
                    onClick = remember(trackingHelper, model) {
                        ({ trackingHelper.openDeeplink(model.linkTo.orEmpty(), model.eventData) })
                    },
                    model = model
                )
            }

            // Reached when toUiModel returned null or content was absent, so the component emits
            // no UI.
            null -> Unit
        }
    }

    /**
     * Returns null in two cases: when the content has no image, or when the banner size is null.
     * Every other field may be null and is copied through as it is.
     */
    private fun toUiModel(
        params: SeasonalBannerResponse,
        content: SeasonalBannerContentResponse
    ): SeasonalBannerUiModel? {
        val image = content.image ?: return null

        // A null image key or placeholder colour becomes an empty string. Only a missing image
        // object stops the mapping.
        val imageModel = SeasonalBannerImageModel(
            type = toImageType(image.fullWidth),
            image = SeasonalBannerImage(
                key = image.key.orEmpty(),
                placeholderColor = image.placeholderColor.orEmpty()
            )
        )

        // The size decides the variant. For example, SIMPLE yields a Simple model and a null size
        // yields null even when the content is complete.
        return when (params.size) {
            // This variant also carries the subtitle text and colour and the mapped header, which
            // the Simple variant leaves out.
            BannerType.WITH_HEADER -> SeasonalBannerUiModel.WithHeader(
                SeasonalBannerWithHeaderModel(
                    title = content.title?.text,
                    titleColor = content.title?.textColor,
                    linkText = content.textLink?.text,
                    linkTo = content.deeplink,
                    image = imageModel,
                    backgroundColor = content.backgroundColor,
                    backgroundColorDarkMode = content.backgroundColorDarkMode,
                    titleDarkModeColor = content.title?.textColorDarkMode,
                    subtitle = content.subtitle?.text,
                    subtitleColor = content.subtitle?.textColor,
                    header = content.header?.toHeader(),
                    eventData = content.eventData,
                    accessibilityText = content.accessibilityText,
                    shouldHaveBorder = content.shouldHaveBorder
                )
            )

            // This is the same mapping as WITH_HEADER, without the subtitle and header fields.
            BannerType.SIMPLE -> SeasonalBannerUiModel.Simple(
                SeasonalBannerSimpleModel(
                    title = content.title?.text,
                    titleColor = content.title?.textColor,
                    linkText = content.textLink?.text,
                    linkTo = content.deeplink,
                    image = imageModel,
                    backgroundColor = content.backgroundColor,
                    backgroundColorDarkMode = content.backgroundColorDarkMode,
                    titleDarkModeColor = content.title?.textColorDarkMode,
                    eventData = content.eventData,
                    accessibilityText = content.accessibilityText,
                    shouldHaveBorder = content.shouldHaveBorder
                )
            )

            null -> null
        }
    }

    /**
     * Only an explicit true selects IMAGE_FULL. Both false and null fall back to IMAGE_SQUARE.
     */
    private fun toImageType(fullWidth: Boolean?): ImageType =
        if (fullWidth == true) ImageType.IMAGE_FULL else ImageType.IMAGE_SQUARE

    /**
     * The header image is kept only when its key is neither null nor blank, so a key of "  " gives
     * a null image. The label is dropped when its text is blank. The label colour is copied even
     * when the label itself is dropped.
     */
    private fun HeaderResponse.toHeader(): SeasonalBannerHeader =
        SeasonalBannerHeader(
            image = image
                ?.takeIf { it.key.isNullOrBlank().not() }
                ?.let {
                    // At this point key is known to be non-blank, so orEmpty only satisfies the
                    // type. The placeholder colour still falls back to an empty string.
                    SeasonalBannerImage(
                        key = it.key.orEmpty(),
                        placeholderColor = it.placeholderColor.orEmpty()
                    )
                },
            label = description?.text?.takeIf { text -> text.isBlank().not() },
            labelColor = description?.color
        )
}
