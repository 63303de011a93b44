/*
 * Draws a rounded, clickable promotional card with a top-to-bottom gradient, an optional text
 * block and remote image side by side, and an optional footer of rotating pills plus a small
 * button. AcquisitionCard takes ready-made pieces and draws only those that are non-null. The
 * preview builds those pieces from an AcquisitionCardModel. The footer sits inside the same Box as
 * the row, so it overlaps the bottom of the card instead of stacking below it. Tapping the card
 * calls onClick, and only the footer button calls onFooterClick.
 */
package com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.cross.FujiRadiusToken
import com.quanerex.android.mp3.components.cross.FujiSpacingToken
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp_home.sections.creditcard.presentation.pill.RotatingPillContainer
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.AcquisitionCardModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BackgroundColorModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.BottomContentModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.domain.ImageModel
import com.quanerex.android.mp_home.sections.extracomponents.acquisitioncard.fake.AcquisitionCardPreviewProvider
import com.quanerex.android.mp_home.ui.container.model.ContainerItems
import com.quanerex.android.mp_home.ui.toDp

/**
 * Null image, properties or bottomContent leave their slot out entirely. With only one child,
 * SpaceBetween puts it at the start of the row, so an image without text is left-aligned.
 */
@Composable
fun AcquisitionCard(
    cornerRadius: FujiRadiusToken,
    backgroundColor: BackgroundColorModel,
    image: ImageModel?,
    properties: FujiTextProperties?,
    bottomContent: BottomContentModel?,
    contentDescription: String?,
    eventData: Map<String, Any>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onFooterClick: () -> Unit = {},
) {
    // The clip comes before clickable and background so the ripple and the gradient follow the
    // rounded corners. A null toDp result falls back to square corners. The gradient runs from
    // state at the top to secondColor at the bottom. clearAndSetSemantics drops all child
    // semantics, so accessibility reads only this description, and null becomes an empty string.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius.toDp() ?: 0.dp))
            .clickable(onClick = onClick)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        backgroundColor.state,
                        backgroundColor.secondColor
                    )
                )
            )
            .clearAndSetSemantics(
                properties = { this.contentDescription = contentDescription.orEmpty() },
            ),
    ) {
        // The tracking key is the map's hashCode as text, so equal event maps share a key and an
        // empty map still gets one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .homePrintable(eventData.hashCode().toString(), eventData),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f) gives the text all the width the image leaves, so the image keeps its
            // fixed size and long text wraps.
            properties?.let {
                FujiText(
                    properties = it,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = FujiSpacingToken.SPACING_400.toDp(),
                            top = FujiSpacingToken.SPACING_600.toDp(),
                            bottom = FujiSpacingToken.SPACING_600.toDp()
                        )
                )
            }
            // Padding comes before size, so the slot is SPACING_200 wider than the image. Cropping
            // fills that exact size without stretching the picture.
            image?.let {
                Box(
                    modifier = Modifier
                        .padding(start = FujiSpacingToken.SPACING_200.toDp())
                        .size(width = it.size.width.dp, height = it.size.height.dp)
                ) {
                    FujiImage(
                        properties = FujiImageProperties(
                            source = FujiImageSource.Remote(url = it.url),
                            contentScale = ContentScale.Crop,
                        ),
                        modifier = Modifier.size(width = it.size.width.dp, height = it.size.height.dp)
                    )
                }
            }
        }
        // Box layers its children, so the footer is drawn over the row's lower area at the bottom
        // edge rather than adding height below it.
        bottomContent?.let {
            Footer(bottomContent, Modifier.align(Alignment.BottomCenter), onFooterClick)
        }
    }
}

/**
 * A null title yields no text block, null eventData becomes an empty map, and contentDescription
 * is null, so accessibility reads an empty description.
 */
@Preview(name = "AcquisitionCard")
@Composable
fun AcquisitionCardPreview(
    @PreviewParameter(AcquisitionCardPreviewProvider::class) acquisitionCardModel: AcquisitionCardModel,
) {
    FujiView {
        AcquisitionCard(
            cornerRadius = acquisitionCardModel.cornerRadius,
            backgroundColor = acquisitionCardModel.state,
            image = acquisitionCardModel.image,
            contentDescription = null,
            properties = acquisitionCardModel.title?.let {
                FujiTextProperties(
                    text = it.text,
                    type = it.type,
                    color = it.color,
                    alignment = it.alignment,
                )
            },
            bottomContent = acquisitionCardModel.bottomContent,
            eventData = acquisitionCardModel.eventData ?: emptyMap(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * A row with 16dp padding on every side, aligned by the caller. The pill container and the button
 * are each drawn only when present.
 */
@Composable
private fun Footer(
    bottomContent: BottomContentModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighting the pills makes them fill the width left of the button, and the 8dp end
        // padding keeps them apart from it.
        bottomContent.pillContainer?.let { pillContainerModel ->
            RotatingPillContainer(
                containerItems = ContainerItems(items = pillContainerModel.items),
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f),
                padding = pillContainerModel.contentPadding,
                color = pillContainerModel.animation.color,
            )
        }

        // The button's tracking key falls back to "0" when its eventData is null. Its click is
        // wired to the footer callback, not the card's.
        bottomContent.button?.let { buttonModel ->
            FujiButton.Simple(
                properties = FujiButtonProperties.Simple(
                    text = buttonModel.text,
                    size = FujiButtonSimpleSize.SMALL,
                    onClick = onClick,
                ),
                modifier = Modifier.homePrintable(
                    (buttonModel.eventData?.hashCode() ?: 0).toString(),
                    buttonModel.eventData ?: emptyMap(),
                )
            )
        }
    }
}
