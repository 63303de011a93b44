package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalHeader
import com.quanerex.android.mp3.components.modal.FujiModalHorizontalAlignment
import com.quanerex.android.mp3.components.modal.FujiModalPage
import com.quanerex.android.mp3.components.modal.FujiModalPageContentType
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.modal.FujiModalTextLink
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.Button
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.HelpLink
import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen
import com.mercadopago.android.multiplayer.commons.entities.interactionscreen.adapter.InteractionScreenAdapter

/**
 * Composable UI for the fullscreen interaction screen.
 * Uses the Fuji Compose modal component.
 *
 * @param interactionScreen The screen data to display.
 * @param onBackPressed Called when the modal is dismissed.
 * @param onClickButton Called when a button is clicked with the [Button] data model.
 * @param onTextLinkClick Called when the help link is clicked with the [HelpLink] data model.
 */
@Composable
fun InteractionScreenView(
    interactionScreen: InteractionScreen,
    onBackPressed: () -> Unit,
    onClickButton: (Button) -> Unit,
    onTextLinkClick: (HelpLink) -> Unit
) {
    // Starts visible and is set to false only by onDismiss. The flag lives in composition, so it
    // survives recomposition but not leaving it.
    val showModal = remember { mutableStateOf(true) }
    // Remembered without keys, so the adapter keeps the first interactionScreen it was given.
    // Later values passed to this call site are not shown.
    val adapter = remember { InteractionScreenAdapter(interactionScreen) }

    FujiView {
        val isVisible = showModal.value
        // Rebuilt only when onBackPressed changes. It hides the modal first, then calls
        // onBackPressed.
        val onDismiss: () -> Unit = remember(onBackPressed) {
            {
                showModal.value = false
                onBackPressed()
            }
        }

        val screen = adapter.interactionScreen
        // With no imageUrl the page has no header image rather than an empty one.
        val image = screen.imageUrl?.let { FujiModalHeader.Image(FujiImageSource.Remote(it)) }
        val title = InteractionScreenAdapter.formatText(screen.title)
        // A null subtitle leaves the page without body content.
        val content = screen.subtitle?.let { FujiModalPageContentType.Text(InteractionScreenAdapter.formatText(it)) }
        val textLink = screen.helpLink?.let { helpLink ->
            FujiModalTextLink(InteractionScreenAdapter.formatText(helpLink.label)) { onTextLinkClick(helpLink) }
        }
        // The modal always gets exactly one page.
        val pages = listOf(FujiModalPage(title, content, image, textLink))

        // First button is the primary one, second one the secondary
        val primaryButton = screen.buttons?.getOrNull(0)?.let { button ->
            FujiModalButton(button.label ?: "") { onClickButton(button) }
        }
        // Only the first two buttons are used; the rest are ignored. A null label shows as an
        // empty string.
        val secondaryButton = screen.buttons?.getOrNull(1)?.let { button ->
            FujiModalButton(button.label ?: "") { onClickButton(button) }
        }

        // Visibility comes from isVisible, so after a dismiss the modal stays hidden on later
        // recompositions.
        FujiModal(
            properties = FujiModalProperties(
                FujiModalType.Full(FujiModalHorizontalAlignment.CENTER),
                primaryButton,
                secondaryButton,
                true,
                isVisible,
                pages,
                { onDismiss() }
            )
        )
    }
}
