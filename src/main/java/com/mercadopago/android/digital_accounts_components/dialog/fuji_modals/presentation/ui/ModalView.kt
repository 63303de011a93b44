/*
 * Composable that shows a modal while a remembered open flag is true. It builds the modal's
 * properties with the factory builder and rebuilds them only when a listed key changes. An effect
 * keyed on the flag calls the first dismiss callback it received once the flag turns false.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.quanerex.android.mp3.components.modal.FujiModal
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.factory.ModalFactory
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Suppress("LongParameterList")
@Composable
internal fun ModalView(
    modalConfiguration: ModalConfiguration,
    modalType: ModalType = ModalType.FULL,
    onButtonClick: (ModalConfiguration.Button, ModalCallback) -> Unit,
    onDismiss: () -> Unit = {},
    backPressClosable: Boolean = true,
    onTextLinkClick: (String) -> Unit
) {
    val isOpen = remember {
        mutableStateOf(true)
    }

    // The first dismiss callback is kept, so later recompositions with a new lambda don't replace it.
    val memorizedDismissCallback = remember { onDismiss }
    // This wrapper is created once, so the builder always gets the same dismiss lambda and
    // onDismiss need not be a key below.
    val dismissCallback: () -> Unit = remember { { memorizedDismissCallback() } }

    // The effect reruns each time the flag changes. On first composition the flag is true, so it
    // calls nothing then.
    LaunchedEffect(isOpen.value) {
        if (!isOpen.value) {
            memorizedDismissCallback()
        }
    }

    if (isOpen.value) {
        // Inside this branch isOpen.value is always true, so as both a key and the cancelable
        // value it stays true.
        val modalProperties = remember(
            modalType,
            modalConfiguration,
            onButtonClick,
            backPressClosable,
            isOpen.value,
            onTextLinkClick
        ) {
            ModalFactory.builder()
                .configuration(modalConfiguration)
                .type(modalType)
                .onButtonClick(onButtonClick)
                .onDismiss(dismissCallback)
                .cancelable(isOpen.value)
                .backPressClosable(backPressClosable)
                .onTextLinkClick(onTextLinkClick)
                .build()
        }

        FujiModal(modalProperties)
    }
}
