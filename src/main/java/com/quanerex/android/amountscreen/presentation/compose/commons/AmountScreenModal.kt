/*
 * Builds a FujiModal from a ModalState and sends its button and close actions back through
 * LocalEventDispatcher as Custom events that carry that same ModalState. An optional header comes
 * from the thumbnail image and imageStyle, each optional action becomes a button, and visibility
 * comes from the state. Four previews render preset content through FujiView.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andesui.modal.common.contentvariation.AndesModalCardContentVariation
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.amountscreen.presentation.compose.state.ModalState
import com.quanerex.android.mp3.common.architecture.LocalEventDispatcher
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalHeader
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.view.FujiView

@Composable
fun AmountScreenModal(modalState: ModalState) {
    // Used to send every click and dismiss event, and also serves as a remember key for those
    // callbacks.
    val dispatcher = LocalEventDispatcher

    // The header is only shown when the thumbnail has an image and the image style is not NONE
    val header: FujiModalHeader? = modalState.state.thumbnail?.image?.let { image ->
        val imageSource = when (image) {
            is Thumbnail.ImageType.Icon ->
                FujiImageSource.Remote(url = resolveSourceUrl(image.source))
            is Thumbnail.ImageType.Image ->
                FujiImageSource.Remote(url = resolveSourceUrl(image.source))
            is Thumbnail.ImageType.PseudoIcon ->
                FujiImageSource.Remote(url = resolveSourceUrl(image.source))
        }
        // A null imageStyle counts as NONE, so a thumbnail image on its own yields no header.
        // Before this, every image type is turned into a remote source through resolveSourceUrl.
        when (modalState.state.imageStyle ?: AndesModalCardContentVariation.NONE) {
            AndesModalCardContentVariation.THUMBNAIL -> FujiModalHeader.ThumbnailImage(imageSource)
            AndesModalCardContentVariation.IMAGE -> FujiModalHeader.Image(imageSource)
            // Both illustration sizes share one Illustration header, so the size difference is not
            // passed on to FujiModal.
            AndesModalCardContentVariation.SMALL_ILLUSTRATION,
            AndesModalCardContentVariation.MEDIUM_ILLUSTRATION -> FujiModalHeader.Illustration(imageSource)
            AndesModalCardContentVariation.NONE -> null
        }
    }

    val primaryButton = modalState.state.actions.primary?.let {
        // remember keeps the same click lambda across recompositions until the dispatcher, the
        // action or the modal state changes; the event carries both the action and the state.
        val onClick = remember(dispatcher, it, modalState) {
            { dispatcher(Custom.ButtonClick(it, modalState)) }
        }
        FujiModalButton(
            text = it.label,
            onAction = onClick
        )
    }

    val secondaryButton = modalState.state.actions.secondary?.let {
        // Works like the primary button; a missing secondary action leaves secondaryButton null.
        val onClick = remember(dispatcher, it, modalState) {
            { dispatcher(Custom.ButtonClick(it, modalState)) }
        }
        FujiModalButton(
            text = it.label,
            onAction = onClick
        )
    }

    // The close icon dispatches DismissModal with the current state; isVisible is not changed
    // here.
    val ccDismiss = remember(dispatcher, modalState) {
        { dispatcher(Custom.DismissModal(modalState)) }
    }

    // isDismissible is always true, and whether the modal shows depends only on
    // modalState.isVisible.
    FujiModal(
        properties = FujiModalProperties(
            _title = modalState.state.title,
            _content = FujiModalPageContentType.Text(modalState.state.body),
            header = header,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            isDismissible = true,
            isVisible = modalState.isVisible,
            onCloseIconClick = ccDismiss
        )
    )
}

/**
 * Each preview passes FujiView a different content lambda from
 * AmountScreenModalSingletons.instance.
 */
@Preview(name = "Modal - Illustration", showBackground = true)
@Composable
fun FujiModalIllustrationPreview() {
    FujiView(AmountScreenModalSingletons.instance.dispatcherWithIllustrationLambda)
}
@Preview(name = "Modal - Thumbnail", showBackground = true)
@Composable
fun FujiModalThumbnailPreview() {
    FujiView(AmountScreenModalSingletons.instance.dispatcherWithThumbnailLambda)
}
@Preview(name = "Modal - Image", showBackground = true)
@Composable
fun FujiModalImagePreview() {
    FujiView(AmountScreenModalSingletons.instance.dispatcherWithImageLambda)
}
@Preview(name = "Modal - None", showBackground = true)
@Composable
fun FujiModalNonePreview() {
    FujiView(AmountScreenModalSingletons.instance.dispatcherWithoutImageLambda)
}
