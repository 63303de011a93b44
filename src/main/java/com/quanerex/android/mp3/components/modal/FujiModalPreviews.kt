package com.quanerex.android.mp3.components.modal

// The previews of FujiModal.kt, moved here: they build their modals with a builder API
// (FujiModalPropertiesBuilder with composable content) that the tree does not have.
import android.annotation.SuppressLint
import android.view.Window
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.button.group.FujiButtonGroupButton
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.heading.FujiHeading
import com.quanerex.android.mp3.components.heading.FujiHeadingAlignment
import com.quanerex.android.mp3.components.heading.FujiHeadingProperties
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.image.FujiImageType
import com.quanerex.android.mp3.components.list.FujiList
import com.quanerex.android.mp3.components.list.FujiListItem
import com.quanerex.android.mp3.components.list.FujiListPrefixSettings
import com.quanerex.android.mp3.components.list.FujiListProperties
import com.quanerex.android.mp3.components.paragraph.FujiParagraph
import com.quanerex.android.mp3.components.paragraph.FujiParagraphAlignment
import com.quanerex.android.mp3.components.paragraph.FujiParagraphProperties
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnail
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailContent
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailProperties
import com.quanerex.android.mp3.components.thumbnail.FujiThumbnailSize
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiModalSubcomponent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme


@Preview(showBackground = true)
@Composable
private fun FujiModalBasicPreview() {
    FujiView {
        // Only this preview sets the modal visible explicitly. The other previews rely on the
        // builder's own default.
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setVisible(true)
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalFullPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setVisible(true)
                .setType(
                    type = FujiModalType.Full()
                ).build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithButtonsPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setInfo(
                    text = stringResource(id = R.string.mp3_components_modal_small_text),
                    button = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {},
                    ),
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setButtons(
                    primaryButton = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {}
                    ),
                    secondaryButton = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {}
                    )
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithImageAndButtonsPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setHeader(
                    header = FujiModalHeader.Illustration(
                        source = FujiImageSource.Image.Picture(resourceId = R.drawable.image_placeholder_illustration),
                    )
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setButtons(
                    primaryButton = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {}
                    ),
                    secondaryButton = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {}
                    )
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithImageAndTextLinkPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setInfo(
                    text = stringResource(id = R.string.mp3_components_modal_small_text),
                    textLink = FujiModalTextLink(
                        text = stringResource(id = R.string.mp3_components_modal_link),
                        url = "",
                    ),
                )
                .setHeader(
                    header = FujiModalHeader.Illustration(
                        source = FujiImageSource.Image.Picture(resourceId = R.drawable.image_placeholder_illustration),
                    )
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithImagePreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setHeader(
                    header = FujiModalHeader.Image(
                        source = FujiImageSource.Image.Picture(resourceId = R.drawable.image_placeholder_landscape),
                        type = FujiImageType.Full()
                    )
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithTextLinkPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setInfo(
                    text = stringResource(id = R.string.mp3_components_modal_small_text),
                    textLink = FujiModalTextLink(
                        text = stringResource(id = R.string.mp3_components_modal_link),
                        url = "",
                    ),
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithPrimaryButtonPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setPrimaryButton(
                    button = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {},
                    ),
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithSecondaryButtonPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setInfo(
                    text = stringResource(id = R.string.mp3_components_modal_small_text),
                    textLink = FujiModalTextLink(
                        text = stringResource(id = R.string.mp3_components_modal_link),
                        url = "",
                    ),
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setSecondaryButton(
                    button = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {},
                    ),
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithTextLinkAndButtonsPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setInfo(
                    text = stringResource(id = R.string.mp3_components_modal_small_text),
                    textLink = FujiModalTextLink(
                        text = stringResource(id = R.string.mp3_components_modal_link),
                        url = "",
                    ),
                )
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setButtons(
                    primaryButton = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {},
                    ),
                    secondaryButton = FujiModalButton(
                        text = stringResource(id = R.string.mp3_components_modal_button),
                        onClick = {},
                    ),
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithThumbnailPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                            )
                        )
                    }
                )
                .setHeader(
                    header = FujiModalHeader.ThumbnailImage(
                        source = FujiImageSource.Image.Picture(resourceId = R.drawable.image_placeholder_square),
                    )
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithMultipleContentPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                                alignment = FujiHeadingAlignment.CENTER
                            )
                        )
                        FujiParagraph(
                            properties = FujiParagraphProperties(
                                text = stringResource(id = R.string.mp3_components_modal_description),
                                alignment = FujiParagraphAlignment.CENTER
                            )
                        )
                        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing400))
                        FujiButton.Action(
                            properties = FujiButtonProperties.Action(
                                type = FujiButtonType.Primary(
                                    text = stringResource(id = R.string.mp3_components_modal_button),
                                    fullWidth = true
                                ),
                                onClick = {}
                            ),
                        )
                        FujiButton.Action(
                            properties = FujiButtonProperties.Action(
                                type = FujiButtonType.Tertiary(
                                    text = stringResource(id = R.string.mp3_components_modal_button),
                                    fullWidth = true
                                ),
                                onClick = {}
                            ),
                        )
                    }
                )
                .build()
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FujiModalWithInformativeListPreview() {
    FujiView {
        FujiModal(
            properties = FujiModalPropertiesBuilder()
                .setContent(
                    modalContent = {
                        FujiHeading(
                            properties = FujiHeadingProperties(
                                text = stringResource(id = R.string.mp3_components_modal_title),
                                alignment = FujiHeadingAlignment.CENTER
                            )
                        )
                        FujiParagraph(
                            properties = FujiParagraphProperties(
                                text = stringResource(id = R.string.mp3_components_modal_description),
                                alignment = FujiParagraphAlignment.CENTER
                            )
                        )
                        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing200))
                        FujiList.Informative(
                            properties = FujiListProperties.Informative(
                                prefixes = FujiListPrefixSettings(
                                    icon = FujiImageSource.Icon.Right()
                                ),
                                items = listOf(
                                    FujiListItem.InformativeBuilder()
                                        .setLeadingText("Texto 1"),
                                    FujiListItem.InformativeBuilder()
                                        .setLeadingText("Texto 2"),
                                    FujiListItem.InformativeBuilder()
                                        .setLeadingText("Texto 3"),
                                )
                            )
                        )
                        Spacer(modifier = Modifier.height(FujiTheme.spacing.spacing400))
                        FujiButton.Action(
                            properties = FujiButtonProperties.Action(
                                type = FujiButtonType.Primary(
                                    text = stringResource(id = R.string.mp3_components_modal_button),
                                    fullWidth = true
                                ),
                                onClick = {}
                            ),
                        )
                        FujiButton.Action(
                            properties = FujiButtonProperties.Action(
                                type = FujiButtonType.Tertiary(
                                    text = stringResource(id = R.string.mp3_components_modal_button),
                                    fullWidth = true
                                ),
                                onClick = {}
                            ),
                        )
                    }
                )
                .setInfo(
                    text = stringResource(id = R.string.mp3_components_modal_small_text),
                    textLink = FujiModalTextLink(
                        text = stringResource(id = R.string.mp3_components_modal_link),
                        url = "",
                    ),
                )
                .build()
        )
    }
}
