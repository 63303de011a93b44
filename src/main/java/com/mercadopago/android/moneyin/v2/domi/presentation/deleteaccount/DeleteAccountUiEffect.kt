/*
 * Sealed hierarchy of effects for the delete-account screen, so a when over DeleteAccountUiEffect
 * can be exhaustive without an else branch. Each subclass carries only the data that effect needs,
 * and CloseUiEffect is a singleton because it carries none.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.deleteaccount

import com.quanerex.android.dami_ui_components.utils.Track
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.commons.presentation.model.ModalAttrs

sealed class DeleteAccountUiEffect {

    /**
     * Pairs the thrown error with a separate integer code.
     */
    data class DeleteAccountErrorUiEffect(val error: Throwable, val code: Int) : DeleteAccountUiEffect()

    data class ShowModalUiEffect(val modal: ModalAttrs) : DeleteAccountUiEffect()

    data class SelectAccountUiEffect(val position: Int) : DeleteAccountUiEffect()

    data class RedirectUiEffect(val url: String) : DeleteAccountUiEffect()

    /**
     * The track is nullable, so a back effect may carry no tracking data.
     */
    data class OnBackUiEffect(val track: Track?) : DeleteAccountUiEffect()

    data class NavigateToDeepLinkUiEffect(val deeplinkAttrs: DeeplinkAttrs) : DeleteAccountUiEffect()

    object CloseUiEffect : DeleteAccountUiEffect()
}
