/*
 * Packs several UI callbacks into one function of Any?, where kind decides how the argument is
 * cast and whether the stored callback runs. Focus kinds run it only on gaining focus, the
 * keyboard-action kind runs it every time, and the modal kind runs it only for the primary action.
 * Any other kind treats the argument as an image resource result, logging on success and calling
 * back on error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabeV2.ui.screens

import androidx.compose.ui.focus.FocusState
import com.quanerex.android.andesui.modal.action.ModalAction
import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult
import com.mercadopago.payment.flow.fcu.core.log.MposLogger

// Una instancia por callback; `kind` elige cuál se ejecuta.
private class ValidateAccountFocusHandler(
    private val kind: Int,
    private val callback: (() -> Unit)?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            KIND_TEXT -> {
                val state = p1 as FocusState
                // Checking isFocused means a loss of focus does not fire the callback.
                if (state.isFocused) callback!!.invoke()
            }

            KIND_KEYPAD -> {
                val state = p1 as FocusState
                if (state.isFocused) callback!!.invoke()
            }

            KIND_KEYBOARD_ACTION -> callback?.invoke()

            KIND_MODAL_ACTION -> {
                val action = p1 as ModalAction
                if (action is ModalAction.Primary) callback?.invoke()
            }

            else -> {
                val result = p1 as ResourceResult
                when (result) {
                    is ResourceResult.Success ->
                        MposLogger.logMessage("Success fetch Image")
                    is ResourceResult.ErrorResult -> callback!!.invoke()
                }
            }
        }
    }

    companion object {
        const val KIND_TEXT = 0
        const val KIND_KEYPAD = 1
        const val KIND_KEYBOARD_ACTION = 2
        const val KIND_MODAL_ACTION = 3
    }
}
