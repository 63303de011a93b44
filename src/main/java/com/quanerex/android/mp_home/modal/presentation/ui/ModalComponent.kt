/*
 * Renders a home modal from a ModalDomain through the Fuji modal component and reports each
 * interaction to the facade taken from LocalRetryScope. ModalComponent draws nothing for a null
 * domain. ModalContent tracks an impression, then maps the layout style to FujiModalProperties.
 * Its buttons, text link and dismiss request each track an action under one path before navigating
 * or dismissing. buildTrackingMap lays the interaction type, action id and link over the modal's
 * eventData.
 */
package com.quanerex.android.mp_home.modal.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.modal.FujiModal
import com.quanerex.android.mp3.components.modal.FujiModalButton
import com.quanerex.android.mp3.components.modal.FujiModalPage
import com.quanerex.android.mp3.components.modal.FujiModalProperties
import com.quanerex.android.mp3.components.modal.FujiModalTextLink
import com.quanerex.android.mp3.components.modal.FujiModalType
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp_home.modal.domain.model.ModalButton
import com.quanerex.android.mp_home.modal.domain.model.ModalDomain
import com.quanerex.android.mp_home.modal.domain.model.ModalLayoutStyle
import com.quanerex.android.mp_home.modal.domain.model.ModalTextAction
import com.quanerex.android.mp_home.modal.presentation.ModalHeaderMapper
import com.quanerex.android.mp_home.modal.presentation.ui.fake.ModalPreviewProvider

@Composable
fun ModalComponent(modalDomain: ModalDomain?, onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    // A null domain renders nothing and never calls onDismiss.
    modalDomain?.let {
        ModalContent(modalDomain = it, onDismiss = onDismiss, modifier = modifier)
    }
}

/**
 * Renders each ModalDomain from ModalPreviewProvider inside FujiView with a no-op dismiss.
 */
@Composable
@Preview(showBackground = true)
fun ModalComponentPreview(
    @PreviewParameter(ModalPreviewProvider::class) modalDomain: ModalDomain
) {
    FujiView {
        ModalContent(modalDomain = modalDomain,
            onDismiss = { }
        )
    }
}

@Composable
private fun ModalContent(
    modalDomain: ModalDomain,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val navigator = rememberNavigator()
    val trackingFacade = LocalRetryScope.current

    // Keyed on modalDomain, so the impression is tracked when the modal first composes and again
    // only when an unequal domain arrives, not on recomposition. It sends eventData as is, with no
    // type key.
    LaunchedEffect(modalDomain) {
        trackingFacade.trackAction(
            path = MODAL_PATH,
            properties = modalDomain.eventData
        )
    }

    // Used for the modal's own close request. It is tracked with type dismiss and no action id or
    // link, then handed to the caller.
    val onDismissRequest: () -> Unit = {
        trackingFacade.trackAction(
            path = MODAL_PATH,
            properties = buildTrackingMap("dismiss", null, null, modalDomain.eventData ?: emptyMap())
        )
        onDismiss()
    }

    // Extraer lambdas para los botones
    val primaryButtonClickHandler = { button: ModalButton ->
        trackingFacade.trackAction(
            path = MODAL_PATH,
            properties = buildTrackingMap("primary_button", button.actionId, button.link, modalDomain.eventData ?: emptyMap())
        )
        button.link?.let { navigator.navigate(it) }
        onDismiss()
    }

    // The primary and secondary handlers differ only in the tracked type. Both navigate when a
    // link exists and then dismiss, so a button without a link just closes the modal.
    val secondaryButtonClickHandler = { button: ModalButton ->
        trackingFacade.trackAction(
            path = MODAL_PATH,
            properties = buildTrackingMap("secondary_button", button.actionId, button.link, modalDomain.eventData ?: emptyMap())
        )
        button.link?.let { navigator.navigate(it) }
        onDismiss()
    }

    // Unlike the buttons, the text link never calls onDismiss, so the modal stays open after
    // navigating.
    val textLinkClickHandler = { textAction: ModalTextAction ->
        trackingFacade.trackAction(
            path = MODAL_PATH,
            properties = buildTrackingMap("text_link", textAction.actionId, textAction.link, modalDomain.eventData ?: emptyMap())
        )
        textAction.link?.let { navigator.navigate(it) }
    }

    val fujiModalProperties = when (modalDomain.layoutStyle) {
        ModalLayoutStyle.SINGLE_PAGE -> {
            // first() throws on an empty page list, so SINGLE_PAGE needs at least one page. Any
            // later pages are ignored.
            val page = modalDomain.pages.first()
            FujiModalProperties(
                type = FujiModalType.Compact(), // Compact for SinglePage
                title = page.title,
                contentType = page.contentType,
                header = page.header?.let { ModalHeaderMapper.toHeader(it) },
                text = modalDomain.textAction?.let { textAction ->
                    FujiModalTextLink(
                        text = textAction.text,
                        onClick = { textLinkClickHandler(textAction) }
                    )
                },
                primaryButton = modalDomain.primaryButton?.let { button ->
                    FujiModalButton(
                        text = button.text,
                        onClick = { primaryButtonClickHandler(button) }
                    )
                },
                secondaryButton = modalDomain.secondaryButton?.let { button ->
                    FujiModalButton(
                        text = button.text,
                        onClick = { secondaryButtonClickHandler(button) }
                    )
                },
                dismissible = modalDomain.dismissible,
                onDismissRequest = onDismissRequest
            )
        }

        // Every page gets the same modal-level text link, because the domain holds a single
        // textAction. Title and header are set per page here, not on the properties.
        ModalLayoutStyle.MULTI_PAGE -> {
            val pages = modalDomain.pages.map { page ->
                FujiModalPage(
                    title = page.title,
                    contentType = page.contentType,
                    header = page.header?.let { ModalHeaderMapper.toHeader(it) },
                    text = modalDomain.textAction?.let { textAction ->
                        FujiModalTextLink(
                            text = textAction.text,
                            onClick = { textLinkClickHandler(textAction) }
                        )
                    }
                )
            }
            FujiModalProperties(
                type = FujiModalType.Compact(), // Compact for MultiPage
                primaryButton = modalDomain.primaryButton?.let { button ->
                    FujiModalButton(
                        text = button.text,
                        onClick = { primaryButtonClickHandler(button) }
                    )
                },
                secondaryButton = modalDomain.secondaryButton?.let { button ->
                    FujiModalButton(
                        text = button.text,
                        onClick = { secondaryButtonClickHandler(button) }
                    )
                },
                dismissible = modalDomain.dismissible,
                pages = pages,
                onDismissRequest = onDismissRequest
            )
        }
    }

    FujiModal(properties = fujiModalProperties, modifier = modifier)
}

/**
 * Copies eventData so the caller's map is untouched, then sets type and adds action_id and link
 * only when they are non-null, overwriting same-named entries. Example: {campaign=a, type=x} with
 * primary_button, null actionId and link home gives {campaign=a, type=primary_button, link=home}.
 */
private fun buildTrackingMap(
    type: String,
    actionId: String?,
    link: String?,
    eventData: Map<String, Any>
): Map<String, Any> {
    val properties = eventData.toMutableMap()
    properties[TYPE] = type
    actionId?.let { properties[ACTION_ID] = it }
    link?.let { properties[LINK] = it }
    return properties
}

/**
 * Impressions and all interactions share this one path, and the type key tells them apart.
 */
private const val MODAL_PATH = "/merchengine/modal"
private const val TYPE = "type"
private const val ACTION_ID = "action_id"
private const val LINK = "link"
