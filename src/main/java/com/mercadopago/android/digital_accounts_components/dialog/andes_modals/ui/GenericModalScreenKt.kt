/*
 * Renders a generic modal inside the global theme, forwarding the configuration and callbacks to
 * the modal view, with a null modal type treated as full.
 */
package com.mercadopago.android.digital_accounts_components.dialog.andes_modals.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.mercadopago.android.digital_accounts_components.dialog.ModalType
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalCallback
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration

@Composable
fun GenericModalScreen(
    modalConfiguration: ModalConfiguration,
    type: ModalType? = ModalType.FULL,
    onButtonClick: (ModalConfiguration.Button, ModalCallback?) -> Unit,
    onBackPress: () -> Unit,
    onTextLinkClick: (String) -> Unit,
) {
    // Keyed on the handler, so recomposing with a different click lambda replaces the stored one.
    val rememberedOnButtonClick = remember(onButtonClick) { onButtonClick }
    // The first back-press callback is kept for the whole composition.
    val rememberedOnBackPress = remember { onBackPress }
    GlobalTheme {
        // Arguments are passed by position, so their order must match the view's parameters.
        GenericModalView(
            modalConfiguration,
            rememberedOnButtonClick,
            rememberedOnBackPress,
            type ?: ModalType.FULL,
            onTextLinkClick,
        )
    }
}
