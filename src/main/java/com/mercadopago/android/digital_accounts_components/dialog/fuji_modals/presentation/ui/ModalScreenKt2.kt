/*
 * Renders a modal by placing ModalView inside FujiView and passing the configuration, type (FULL
 * unless given), dismissable flag and link handler straight through. The button and back-press
 * callbacks are wrapped in remember before they reach ModalView.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.mp3.components.view.FujiView
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun ModalScreen(
    modalConfiguration: ModalConfiguration,
    type: ModalType? = ModalType.FULL,
    onButtonClick: (ModalConfiguration.Button, ModalCallback) -> Unit,
    onBackPress: () -> Unit,
    dismissable: Boolean = true,
    onTextLinkClick: (String) -> Unit,
) {
    // Keyed on the lambda, so a new onButtonClick instance replaces the remembered one on
    // recomposition.
    val rememberedOnButtonClick = remember(onButtonClick) { onButtonClick }
    val rememberedOnBackPress = remember { onBackPress }

    FujiView {
        ModalView(
            modalConfiguration,
            type = type,
            rememberedOnButtonClick,
            rememberedOnBackPress,
            dismissable,
            onTextLinkClick
        )
    }
}
