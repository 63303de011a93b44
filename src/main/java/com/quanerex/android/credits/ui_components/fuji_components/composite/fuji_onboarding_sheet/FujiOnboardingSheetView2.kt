/*
 * Builds the Compose content of an onboarding sheet from a FujiOnboardingSheetModel, inside an
 * Android view that extends FujiComponentView. RenderFujiComponent lays everything out in one
 * scrolling column, top to bottom: an optional close icon, an optional header image, a centered
 * title, an optional subtitle, a main image or animation, and the buttons. The private helpers
 * wrap FujiText, CanvasImage and an AndroidView that holds the view returned by
 * createAnimationView. When the close icon or a button is tapped and has an action, that action is
 * passed to FloxActionRunner together with this view's context.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_onboarding_sheet

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andesui.R
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetImageModel
import com.quanerex.android.credits.ui_components.components.composite.basics.onboarding_sheet.OnboardingSheetImageUtils
import com.quanerex.android.credits.ui_components.fuji_components.composite.base.FujiComponentView
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.FujiColorMapper
import com.quanerex.android.credits.ui_components.fuji_components.ui.composables.theme.SpacingTokens
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImagePlaceholder
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.foundations.FujiTheme

class FujiOnboardingSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    model: FujiOnboardingSheetModel
) : FujiComponentView<FujiOnboardingSheetModel>(context, attrs, defStyleAttr, model) {

    /**
     * The children appear on screen in the order they are emitted here, so moving a block changes
     * both the visual order and the spacing between neighbours.
     */
    @Composable
    override fun RenderFujiComponent() {
        // rememberScrollState keeps the scroll offset across recompositions. When the content is
        // taller than the space it gets, the column scrolls.
        val componentScrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .verticalScroll(componentScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // showCloseButton can be null, and comparing it to true treats null as hidden.
            if (model.showCloseButton == true) {
                CloseButton()
            }

            // The header image fills the width. Its height comes from parseImageSize, which reads
            // the image's size and type.
            model.headerImage?.let { image ->
                CustomImage(
                    image,
                    height = OnboardingSheetImageUtils.parseImageSize(image.imageSize, image.type),
                    modifier = Modifier.fillMaxWidth()
                )
                // This gap plus the spacing200 below puts spacing300 + spacing200 between the
                // header image and the title.
                Space(FujiTheme.spacing.spacing300)
            }

            // This spacer is always emitted. When the close icon is shown, CloseButton adds its
            // own spacing200 as well, giving two in a row.
            Space(FujiTheme.spacing.spacing200)

            CustomText(
                model.title.text,
                FujiTypographyToken.HEADING_MEDIUM,
                TextAlign.Center,
                FujiColorToken.TEXT_PRIMARY,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            // The spacing300 gap is added only when a subtitle exists, so a sheet without a
            // subtitle goes straight from the title to the main image.
            model.subtitle?.let { subtitle ->
                Space(FujiTheme.spacing.spacing300)
                CustomText(
                    subtitle.text,
                    FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                    TextAlign.Center,
                    FujiColorToken.TEXT_PRIMARY,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }

            // Uppercasing the type lets "image" and "Image" match too. Any other value, including
            // a null type, falls through to ImageAnimation, and the main image is always rendered
            // as one or the other.
            when (model.image.type?.uppercase()) {
                "IMAGE" ->
                    CustomImage(
                        model.image,
                        height = OnboardingSheetImageUtils.parseImageSize(model.image.imageSize, model.image.type),
                        modifier = Modifier.padding(
                            start = SpacingTokens.horizontalPaddingStart,
                            top = FujiTheme.spacing.spacing600,
                            end = SpacingTokens.horizontalPaddingEnd
                        )
                    )
                else ->
                    ImageAnimation(
                        model.image,
                        modifier = Modifier.padding(
                            start = SpacingTokens.horizontalPaddingStart,
                            top = FujiTheme.spacing.spacing600,
                            end = SpacingTokens.horizontalPaddingEnd
                        )
                    )
            }

            // The first button gets a large top gap (spacing800) that separates it from the main
            // image. The others get spacing250, and only the last one gets bottom padding. With
            // three buttons the top/bottom paddings are 800/0, 250/0 and 250/400. A single button
            // is both first and last, so it gets 800/400.
            model.buttons?.let { buttons ->
                buttons.forEachIndexed { index, button ->
                    FujiOnboardingSheetButtonView(
                        button = button,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = if (index == 0) FujiTheme.spacing.spacing800 else FujiTheme.spacing.spacing250,
                                bottom = if (index == buttons.size - 1) FujiTheme.spacing.spacing400 else FujiTheme.spacing.spacing0
                            )
                    ) {
                        // A button without an action still shows as clickable, but tapping it does
                        // nothing.
                        button.action?.let { FloxActionRunner.runWithContext(context = context, action = it) }
                    }
                }
            }
        }
    }

    @Composable
    private fun ColumnScope.CloseButton() {
        // The icon is a fixed 42 by 42, tinted with a color looked up by its token name and pushed
        // to the end edge. clickable comes before padding, so the tap area also covers the
        // spacing150 padding around the icon. A null model.action makes the tap do nothing.
        FujiImage(
            imageProperties =
                FujiImageProperties(
                    src = FujiImageSource.Local(imgRes = R.drawable.andes_ic_close),
                    placeholder = FujiImagePlaceholder.Color(),
                    contentScale = ContentScale.Fit,
                    width = 42f,
                    height = 42f,
                    colorFilter = ColorFilter.tint(color = FujiColorMapper.fromString("andes-color-interactive-icon-default"))
                ),
            modifier = Modifier
                .align(Alignment.End)
                .clickable { model.action?.let { FloxActionRunner.runWithContext(context = context, action = it) } }.padding(FujiTheme.spacing.spacing150)
        )
        // This keeps the close icon apart from the content below it.
        Space(FujiTheme.spacing.spacing200)
    }

    @Composable
    private fun CustomText(
        text: String,
        style: FujiTypographyToken,
        textAlign: TextAlign = TextAlign.Center,
        color: FujiColorToken = FujiColorToken.TEXT_PRIMARY,
        modifier: Modifier = Modifier
    ) {
        // Every call in this class passes the alignment and color explicitly, so the defaults only
        // matter to new callers.
        FujiText(
            properties = FujiTextProperties(
                text = text,
                typography = style,
                token = color,
                textAlign = textAlign
            ),
            modifier = modifier
        )
    }

    /**
     * contentMode is lowercased before matching. "center" draws the image at its own size without
     * scaling, "fill" crops to fill the bounds, and anything else, including null, fits the whole
     * image inside the bounds. Callers here pass only a height, so the width is left to
     * CanvasImage.
     */
    @Composable
    private fun ColumnScope.CustomImage(
        image: OnboardingSheetImageModel,
        width: Float? = null,
        height: Float? = null,
        modifier: Modifier = Modifier
    ) =
        CanvasImage(
            imageId = image.imageId,
            // Without an explicit size the image keeps its own dimensions
            modifier = (if (width == null && height == null) modifier.wrapContentSize() else modifier)
                .align(Alignment.CenterHorizontally),
            width = width,
            height = height,
            animatable = false,
            contentScale = when (image.contentMode?.lowercase()) {
                "center" -> ContentScale.None
                "fill" -> ContentScale.Crop
                else -> ContentScale.Fit
            }
        )

    @Composable
    private fun ColumnScope.ImageAnimation(image: OnboardingSheetImageModel, modifier: Modifier = Modifier) {
        // factory runs only when the AndroidView first enters composition. With no update block,
        // the created view keeps the image it was built with.
        AndroidView(
            factory = { context -> createAnimationView(context, image) },
            modifier = modifier.align(Alignment.CenterHorizontally)
        )
    }

    /**
     * This only adds vertical space, and every gap in the column goes through it.
     */
    @Composable
    private fun Space(height: Dp) = Spacer(modifier = Modifier.height(height))

    companion object
}
