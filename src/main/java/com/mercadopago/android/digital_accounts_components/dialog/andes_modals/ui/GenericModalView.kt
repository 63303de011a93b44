/*
 * Draws a modal from a ModalConfiguration, either as a full-screen white column or inside an Andes
 * modal slot, depending on modalType. GenericModalView chooses the container and its padding, then
 * passes the configuration and callbacks to ModalContent. ModalContent lays out the asset, title,
 * header rows, labels, buttons and footer through the GenericModal composables. Dismissal from
 * either container goes through one remembered callback, while button and footer-link clicks are
 * forwarded to the caller's lambdas.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.modal.AndesModalSlot
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.andesui.compose.components.icon.AndesIcon
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalButtons
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalFooter
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalHeaderRows
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalLabels
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalMainAsset
import com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui.composables.GenericModalTitle
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Preview
@Composable
fun AndesModalViewPreview() {
    GlobalTheme {
    }
}

/**
 * Renders the modal only while showModal is true; modalType FULL selects the full-screen layout,
 * and any other type uses AndesModalSlot.
 */
@Composable
fun GenericModalView(
    modalConfiguration: ModalConfiguration,
    onButtonClick: (ModalConfiguration.Button, ModalCallback?) -> Unit,
    onDismiss: () -> Unit = {},
    modalType: ModalType,
    onTextLinkClick: (String) -> Unit
) {
    // Held across recompositions, so the modal's visibility survives recomposition of this
    // composable.
    val showModal by remember { mutableStateOf(true) }
    // Remembered without keys, so only the first onDismiss passed in is kept; a different lambda
    // supplied on a later recomposition is never called.
    val memorizedDismissCallback = remember { onDismiss }
    // A stable wrapper around the stored callback, so both containers receive the same lambda
    // instance on every recomposition.
    val onModalDismiss: () -> Unit = remember { { memorizedDismissCallback() } }

    // Keyed on showModal, so the effect reruns each time the flag changes and calls the stored
    // dismiss callback once the flag is false.
    LaunchedEffect(showModal) {
        if (!showModal) {
            memorizedDismissCallback()
        }
    }

    if (showModal) {
        // FULL fills the whole screen with a white background; the top and bottom padding come
        // from config in dp, otherwise from contentPadding, e.g. marginTop 24 gives 24.dp, and a
        // null config uses the theme value.
        if (modalType == ModalType.FULL) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.White)
                    .padding(
                        start = AndesTheme.spacing.sizes.contentPadding,
                        top = modalConfiguration.config?.marginTop?.dp ?: AndesTheme.spacing.sizes.contentPadding,
                        end = AndesTheme.spacing.sizes.contentPadding,
                        bottom = modalConfiguration.config?.marginBottom?.dp ?: AndesTheme.spacing.sizes.contentPadding
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                // dismissible = true makes ModalContent offer a close button and stretch the body
                // to fill the height.
                ModalContent(
                    modalConfiguration = modalConfiguration,
                    onButtonClick = onButtonClick,
                    onTextLinkClick = onTextLinkClick,
                    onDismiss = onModalDismiss,
                    dismissible = true,
                )
            }
        } else {
            // The slot's own dismissal follows isDismissible, and any dismiss it reports goes
            // through the same remembered callback as the full-screen close button.
            AndesModalSlot(
                onDismiss = { onModalDismiss() },
                style = AndesModalStyle(dismissible = modalConfiguration.isDismissible),
            ) {
                // Uses the same config margins, but falls back to modalPadding for top and bottom
                // instead of contentPadding.
                Column(
                    modifier = Modifier
                        .padding(
                            start = AndesTheme.spacing.sizes.contentPadding,
                            top = modalConfiguration.config?.marginTop?.dp ?: AndesTheme.spacing.sizes.modalPadding,
                            end = AndesTheme.spacing.sizes.contentPadding,
                            bottom = modalConfiguration.config?.marginBottom?.dp ?: AndesTheme.spacing.sizes.modalPadding
                        ),
                    verticalArrangement = Arrangement.Top
                ) {
                    // dismissible = false stacks the content directly, without the close row or
                    // the weighted body.
                    ModalContent(
                        modalConfiguration = modalConfiguration,
                        onButtonClick = onButtonClick,
                        onTextLinkClick = onTextLinkClick,
                        onDismiss = onModalDismiss,
                        dismissible = false,
                    )
                }
            }
        }
    }
}

@Composable
private fun ColumnScope.ModalContent(
    modalConfiguration: ModalConfiguration,
    onButtonClick: (ModalConfiguration.Button, ModalCallback?) -> Unit,
    onTextLinkClick: (String) -> Unit,
    dismissible: Boolean = false,
    onDismiss: () -> Unit,
) {
    // True only in the full-screen path; there, the close button also requires
    // modalConfiguration.isDismissible.
    if (dismissible) {
        if (modalConfiguration.isDismissible) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // Its content description falls back to an empty string when exitButton or its
                // text is null.
                AndesIconButton(
                    onClick = { onDismiss() },
                    hierarchy = AndesButtonHierarchy2.quiet(),
                    contentDescription = modalConfiguration.exitButton?.accessibilityText
                        .orEmpty(),
                ) {
                    AndesIcon(
                        Icons.Filled.Close,
                        modalConfiguration.exitButton?.accessibilityText,
                        color = AndesTheme.colors.icon.neutral.tint,
                    )
                }
            }
        }
        // weight(1f) gives the body all height left after the close row and buttons, and centres
        // it, so the buttons end up at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenericModalMainAsset(asset = modalConfiguration.mainAsset)
            GenericModalTitle(title = modalConfiguration.title)
            GenericModalHeaderRows(headerRows = modalConfiguration.headerRows)
            GenericModalLabels(
                modalConfiguration.labels,
                modalConfiguration.configLabels
            )
        }
    } else {
        // Inside the slot the same pieces appear in the same order, but sized to their content.
        GenericModalMainAsset(asset = modalConfiguration.mainAsset)
        GenericModalTitle(title = modalConfiguration.title)
        GenericModalHeaderRows(headerRows = modalConfiguration.headerRows)
        GenericModalLabels(
            modalConfiguration.labels,
            modalConfiguration.configLabels
        )
    }
    // Shown in both layouts after the body; the button click lambda gets the clicked button and
    // its callback unchanged.
    GenericModalButtons(
        modalConfiguration.primaryButton,
        modalConfiguration.secondaryButton,
        modalConfiguration.tertiaryButton,
        modalConfiguration.orientationButtons,
        modalConfiguration.configButtons,
        onButtonClick
    )
    // A null value from the footer is ignored, so onTextLinkClick only ever receives a non-null
    // string.
    GenericModalFooter(modalConfiguration.footer) { it?.let(onTextLinkClick) }
}
