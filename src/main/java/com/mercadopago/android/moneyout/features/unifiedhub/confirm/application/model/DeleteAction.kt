/*
 * Confirm intent carrying a message; toString prints it as Delete(message=…).
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm.application.model

data class DeleteAction(val message: String) : ConfirmIntent {
    override fun toString(): String = "Delete(message=$message)"
}
